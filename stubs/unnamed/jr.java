/*
 * Stand-in for the game's entity list (name map); only what the mod calls.
 */
package unnamed;

public class jr
{

}
