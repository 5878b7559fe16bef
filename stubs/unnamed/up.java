/*
 * Stand-in for the game's world; only what the mod calls.
 */
package unnamed;

public class up implements uz
{

}
