/*
 * Stand-in for the game's container screen (draws nothing); only what the mod calls.
 */
package unnamed;

public abstract class aqh
{

}
