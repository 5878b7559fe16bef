/*
 * Stand-in for the game's end chunk provider; only what the mod calls.
 */
package unnamed;

public class xo implements wi
{

}
