/*
 * Stand-in for the game's tile entity renderer dispatcher (draws nothing); only what the mod calls.
 */
package unnamed;

public class axs
{

}
