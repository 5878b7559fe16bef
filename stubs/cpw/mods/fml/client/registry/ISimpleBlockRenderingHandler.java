/*
 * Stand-in of the loader's block rendering handler: a renderer for one render id.
 */
package cpw.mods.fml.client.registry;

import unnamed.aig;
import unnamed.avg;
import unnamed.uz;

public interface ISimpleBlockRenderingHandler
{
    void renderInventoryBlock(aig block, int metadata, int modelID, avg renderer);

    boolean renderWorldBlock(uz world, int x, int y, int z, aig block, int modelId, avg renderer);

    boolean shouldRender3DInInventory();

    int getRenderId();
}
