/*
 * Stand-in for the game's furnace output slot; only what the mod calls.
 */
package unnamed;

public class ph extends pr
{

}
