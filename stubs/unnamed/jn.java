/*
 * Stand-in for the game's entity base; only what the mod calls.
 */
package unnamed;

public abstract class jn
{

}
