/*
 * Stand-in for the game's block step sound; only what the mod calls.
 */
package unnamed;

public class aij
{

}
