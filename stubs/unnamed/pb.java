/*
 * Stand-in for the game's crafting grid inventory; only what the mod calls.
 */
package unnamed;

public class pb implements ix
{

}
