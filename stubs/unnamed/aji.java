/*
 * Stand-in for the game's tile entity base; only what the mod calls.
 */
package unnamed;

public class aji
{

}
