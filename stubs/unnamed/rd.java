/*
 * Stand-in for the game's food item; only what the mod calls.
 */
package unnamed;

public class rd extends rh
{

}
