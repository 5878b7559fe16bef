/*
 * Stand-in for the game's tile entity renderer dispatcher: hands a tile entity to the renderer
 * registered for its class, and holds the texture engine the renderers bind through.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class axs
{
    public static final axs a = new axs();

    public final Map<Class, TileEntityRenderer> renderers = new HashMap<Class, TileEntityRenderer>();
    public final bge textureEngine = new bge();

    public void a(aji tileEntity, double x, double y, double z, float partialTicks)
    {
        TileEntityRenderer renderer = renderers.get(tileEntity.getClass());
        if (renderer != null)
            renderer.renderTileEntityAt(tileEntity, x, y, z, partialTicks);
    }
}
