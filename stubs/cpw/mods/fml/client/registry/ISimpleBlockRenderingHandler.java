/*
 * Stand-in for the loader's block renderer interface; only what the mod calls.
 */
package cpw.mods.fml.client.registry;

public interface ISimpleBlockRenderingHandler
{

}
