/*
 * Stand-in for the game's furnace tile entity (fuel values); only what the mod calls.
 */
package unnamed;

public class ajd extends aji
{

}
