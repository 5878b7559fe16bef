/*
 * Stand-in of the loader's post-initialization event, passed to the mod's @Mod.PostInit method.
 */
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent
{
}
