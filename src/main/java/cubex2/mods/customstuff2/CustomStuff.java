/*
 * The start class the mod loader calls. In pre-init it creates the engine under the loader's
 * configuration directory, hands it the script classes and loads the content packs; in init it
 * registers the sided proxy as GUI handler and server tick handler, registers a fuel handler that
 * gives the game's furnace the burn times of the fuel list "vanilla", and sets up rendering.
 */
package cubex2.mods.customstuff2;

import cpw.mods.fml.common.IFuelHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Side;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.TickRegistry;

import cubex2.mods.customstuff2.engine.CustomStuffEngine;
import cubex2.mods.customstuff2.scripting.ScriptableConfig;
import cubex2.mods.customstuff2.scripting.ScriptableMod;

import unnamed.rj;

@Mod(modid = "CustomStuff", name = "CustomStuff", version = "2")
public class CustomStuff
{
    @Mod.Instance("CustomStuff")
    public static CustomStuff instance;

    @SidedProxy(clientSide = "cubex2.mods.customstuff2.client.ClientProxy", serverSide = "cubex2.mods.customstuff2.CommonProxy")
    public static CommonProxy proxy;

    public CustomStuffEngine engine;

    @Mod.PreInit
    public void preInit(FMLPreInitializationEvent event) throws Exception
    {
        engine = new CustomStuffEngine(event.getModConfigurationDirectory());
        engine.setScriptModClass(ScriptableMod.class);
        engine.setScriptConfigClass(ScriptableConfig.class);
        engine.initialize();
    }

    @Mod.Init
    public void init(FMLInitializationEvent event)
    {
        NetworkRegistry.instance().registerGuiHandler(this, proxy);
        TickRegistry.registerTickHandler(proxy, Side.SERVER);
        GameRegistry.registerFuelHandler(new IFuelHandler()
        {
            public int getBurnTime(rj fuel)
            {
                return engine.fuelManager.getDuration(fuel.c, fuel.j());
            }
        });
        proxy.registerRenderingInformation();
    }
}
