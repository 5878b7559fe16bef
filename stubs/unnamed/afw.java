/*
 * Stand-in for the game's fence gate block; only what the mod calls.
 */
package unnamed;

public class afw extends afn
{

}
