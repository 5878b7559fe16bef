/*
 * Stand-in for the game's crafting manager (recipe list); only what the mod calls.
 */
package unnamed;

public class td
{

}
