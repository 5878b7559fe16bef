/*
 * Stand-in of the loader's initialization event, passed to the mod's @Mod.Init method.
 */
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}
