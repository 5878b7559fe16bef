/*
 * Stand-in for the game's armor material; only what the mod calls.
 */
package unnamed;

public class pu
{

}
