/*
 * Stand-in for the game's read access to blocks of a world; only what the mod calls.
 */
package unnamed;

public interface uz
{

}
