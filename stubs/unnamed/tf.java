/*
 * Stand-in for the game's recipe interface; only what the mod calls.
 */
package unnamed;

public interface tf
{

}
