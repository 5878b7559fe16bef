/*
 * Stand-in for the game's named data tag compound; only what the mod calls.
 */
package unnamed;

public class an
{

}
