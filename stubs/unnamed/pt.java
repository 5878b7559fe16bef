/*
 * Stand-in for the game's armor item; only what the mod calls.
 */
package unnamed;

public class pt extends rh
{

}
