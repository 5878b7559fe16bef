/*
 * Stand-in for the game's shaped recipe; only what the mod calls.
 */
package unnamed;

public class tg implements tf
{

}
