/*
 * Stand-in of the loader's rendering registry: hands out render ids and keeps the block
 * rendering handler of each.
 */
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

public class RenderingRegistry
{
    private static int nextRenderId = 40;
    private static final Map<Integer, ISimpleBlockRenderingHandler> blockHandlers = new HashMap<Integer, ISimpleBlockRenderingHandler>();

    public static int getNextAvailableRenderId()
    {
        return nextRenderId++;
    }

    public static void registerBlockHandler(ISimpleBlockRenderingHandler handler)
    {
        blockHandlers.put(handler.getRenderId(), handler);
    }

    /** The handler registered for a render id. */
    public static ISimpleBlockRenderingHandler getBlockHandler(int renderId)
    {
        return blockHandlers.get(renderId);
    }
}
