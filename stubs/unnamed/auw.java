/*
 * Stand-in for the game's render settings flag; only what the mod calls.
 */
package unnamed;

public class auw
{

}
