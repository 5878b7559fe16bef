/*
 * Stand-in for the game's tessellator (draws nothing); only what the mod calls.
 */
package unnamed;

public class ave
{

}
