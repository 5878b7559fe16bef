/*
 * Stand-in for the game's directional block base; only what the mod calls.
 */
package unnamed;

public class afn extends aig
{

}
