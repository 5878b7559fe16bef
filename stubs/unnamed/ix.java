/*
 * Stand-in for the game's inventory interface; only what the mod calls.
 */
package unnamed;

public interface ix
{

}
