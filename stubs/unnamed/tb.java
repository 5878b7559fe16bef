/*
 * Stand-in for the game's smelting recipes; only what the mod calls.
 */
package unnamed;

public class tb
{

}
