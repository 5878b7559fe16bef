/*
 * Stand-in for the game's ocelot entity; only what the mod calls.
 */
package unnamed;

public class ms extends jw
{

}
