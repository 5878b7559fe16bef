/*
 * Stand-in for the loader's render id registry; only what the mod calls.
 */
package cpw.mods.fml.client.registry;

public class RenderingRegistry
{

}
