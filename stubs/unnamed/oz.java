/*
 * Stand-in for the game's container listener; only what the mod calls.
 */
package unnamed;

public interface oz
{

}
