/*
 * Stand-in for the game's chunk provider; only what the mod calls.
 */
package unnamed;

public interface wi
{

}
