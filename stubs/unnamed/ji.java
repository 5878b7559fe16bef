/*
 * Stand-in for the game's potion table; only what the mod calls.
 */
package unnamed;

public class ji
{

}
