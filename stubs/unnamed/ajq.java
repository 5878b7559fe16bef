/*
 * Stand-in for the game's ray-trace hit; only what the mod calls.
 */
package unnamed;

public class ajq
{

}
