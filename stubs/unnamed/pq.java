/*
 * Stand-in for the game's crafting result slot; only what the mod calls.
 */
package unnamed;

public class pq extends pr
{

}
