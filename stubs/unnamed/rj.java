/*
 * Stand-in for the game's item stack; only what the mod calls.
 */
package unnamed;

public class rj
{

}
