/*
 * Stand-in for the game's math helper; only what the mod calls.
 */
package unnamed;

public class ih
{

}
