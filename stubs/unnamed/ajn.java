/*
 * Stand-in for the game's axis-aligned box; only what the mod calls.
 */
package unnamed;

public class ajn
{

}
