/*
 * Stand-in for the game's dropped item entity; only what the mod calls.
 */
package unnamed;

public class nj extends jn
{

}
