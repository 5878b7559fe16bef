/*
 * Stand-in for the game's player; only what the mod calls.
 */
package unnamed;

public class og extends jw
{

}
