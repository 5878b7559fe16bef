/*
 * Stand-in for the game's block item; only what the mod calls.
 */
package unnamed;

public class si extends rh
{

}
