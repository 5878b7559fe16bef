/*
 * Client side of the proxy: creates the block renderers that CommonProxy's getters read and
 * registers them with RenderingRegistry, binds the chest tile entity's renderer through
 * ClientRegistry, gives the client GUI manager and preloads textures.
 */
package cubex2.mods.customstuff2.client;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import cubex2.mods.customstuff2.CommonProxy;
import cubex2.mods.customstuff2.client.guis.ClientGuiManager;
import cubex2.mods.customstuff2.client.rendering.CustomChestRenderer;
import cubex2.mods.customstuff2.client.rendering.CustomChestTileEntityRenderer;
import cubex2.mods.customstuff2.client.rendering.CustomDoorRenderer;
import cubex2.mods.customstuff2.client.rendering.CustomFenceGateRenderer;
import cubex2.mods.customstuff2.client.rendering.CustomFenceRenderer;
import cubex2.mods.customstuff2.client.rendering.CustomFluidRenderer;
import cubex2.mods.customstuff2.client.rendering.CustomPaneRenderer;
import cubex2.mods.customstuff2.client.rendering.CustomTorchRenderer;
import cubex2.mods.customstuff2.tileentities.CustomTileEntityChestNew;

/**
 * Client-only parts are held here for the rest of the mod. registerRenderingInformation must run
 * before anything reads the static renderer fields, because it is what fills them.
 * getGuiManagerClass decides which GUI manager each Mod builds. The chest tile-entity renderer is
 * bound once for its class and serves every placed chest.
 */
public class ClientProxy extends CommonProxy
{
    /**
     * Static fields, so code without this proxy instance can reach them; each stays null until
     * registerRenderingInformation runs.
     */
    public static CustomChestRenderer chestRenderer;
    public static CustomFenceRenderer fenceRenderer;
    public static CustomFenceGateRenderer fenceGateRenderer;
    public static CustomDoorRenderer doorRenderer;
    public static CustomTorchRenderer torchRenderer;
    public static CustomPaneRenderer paneRenderer;
    public static CustomFluidRenderer fluidRenderer;

    @Override
    public Class getGuiManagerClass()
    {
        // Mod's constructor builds the GUI manager from this class through its constructor taking
        // a Mod, so ClientGuiManager needs a public one.
        return ClientGuiManager.class;
    }

    @Override
    public void registerRenderingInformation()
    {
        // Each renderer takes its render id from RenderingRegistry when it is created.
        chestRenderer = new CustomChestRenderer();
        fenceRenderer = new CustomFenceRenderer();
        fenceGateRenderer = new CustomFenceGateRenderer();
        doorRenderer = new CustomDoorRenderer();
        torchRenderer = new CustomTorchRenderer();
        paneRenderer = new CustomPaneRenderer();
        fluidRenderer = new CustomFluidRenderer();

        // Registering in another order would keep the same ids, since each renderer already holds
        // its id from construction.
        RenderingRegistry.registerBlockHandler(chestRenderer);
        RenderingRegistry.registerBlockHandler(fenceRenderer);
        RenderingRegistry.registerBlockHandler(fenceGateRenderer);
        RenderingRegistry.registerBlockHandler(doorRenderer);
        RenderingRegistry.registerBlockHandler(torchRenderer);
        RenderingRegistry.registerBlockHandler(paneRenderer);
        RenderingRegistry.registerBlockHandler(fluidRenderer);

        // A single renderer instance serves every chest; it reads texture and lid angle from each
        // tile entity as it draws.
        ClientRegistry.bindTileEntitySpecialRenderer(CustomTileEntityChestNew.class, new CustomChestTileEntityRenderer());
    }

    /**
     * Does nothing on the client: the chest renderer binds its texture by name at every draw
     * instead.
     */
    @Override
    public void preloadTexure(String texture)
    {
    }
}
