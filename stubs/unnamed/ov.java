/*
 * Stand-in for the game's container (slots); only what the mod calls.
 */
package unnamed;

public abstract class ov
{

}
