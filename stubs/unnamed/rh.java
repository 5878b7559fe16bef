/*
 * Stand-in for the game's item base class and item table; only what the mod calls.
 */
package unnamed;

public class rh
{

}
