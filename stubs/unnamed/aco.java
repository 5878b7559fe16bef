/*
 * Stand-in for the game's block material; only what the mod calls.
 */
package unnamed;

public class aco
{

}
