/*
 * Stand-in for the game's world generator base; only what the mod calls.
 */
package unnamed;

public abstract class xy
{

}
