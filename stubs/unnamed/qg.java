/*
 * Stand-in for the game's creative tab; only what the mod calls.
 */
package unnamed;

public class qg
{

}
