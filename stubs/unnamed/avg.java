/*
 * Stand-in for the game's block renderer (draws nothing); only what the mod calls.
 */
package unnamed;

public class avg
{

}
