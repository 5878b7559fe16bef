/*
 * Stand-in for the game's inventory slot; only what the mod calls.
 */
package unnamed;

public class pr
{

}
