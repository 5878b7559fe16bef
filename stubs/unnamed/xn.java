/*
 * Stand-in for the game's overworld chunk provider; only what the mod calls.
 */
package unnamed;

public class xn implements wi
{

}
