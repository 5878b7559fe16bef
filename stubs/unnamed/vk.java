/*
 * Stand-in for the game's biome table; only what the mod calls.
 */
package unnamed;

public class vk
{

}
