/*
 * Stand-in of the loader's client registry: binds a tile entity renderer to a tile entity class
 * in the game's dispatcher.
 */
package cpw.mods.fml.client.registry;

import unnamed.TileEntityRenderer;
import unnamed.axs;

public class ClientRegistry
{
    public static void bindTileEntitySpecialRenderer(Class tileEntityClass, TileEntityRenderer renderer)
    {
        axs.a.renderers.put(tileEntityClass, renderer);
    }
}
