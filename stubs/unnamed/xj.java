/*
 * Stand-in for the game's nether chunk provider; only what the mod calls.
 */
package unnamed;

public class xj implements wi
{

}
