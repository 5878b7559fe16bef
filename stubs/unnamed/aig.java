/*
 * Stand-in for the game's block base class and block table; only what the mod calls.
 */
package unnamed;

public class aig
{

}
