/*
 * Stand-in for the game's crafting result inventory; only what the mod calls.
 */
package unnamed;

public class pp implements ix
{

}
