/*
 * Block-render handler for fluids: the block is drawn as a box whose height follows the flow
 * level in its metadata (0 is a full source, each step lowers the surface by 1/9); a fluid with
 * the same fluid above it is drawn full height. Nothing is drawn in the inventory. The block
 * bounds are left at 0..1.
 */
package cubex2.mods.customstuff2.client.rendering;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import unnamed.aig;
import unnamed.avg;
import unnamed.uz;

public class CustomFluidRenderer implements ISimpleBlockRenderingHandler
{
	public int renderID = RenderingRegistry.getNextAvailableRenderId();

	@Override
	public void renderInventoryBlock(aig block, int metadata, int modelID, avg renderer)
	{
	}

	@Override
	public boolean renderWorldBlock(uz world, int x, int y, int z, aig block, int modelId, avg renderer)
	{
		if (modelId != renderID) return false;

		int level = world.g(x, y, z) & 7;
		float height = world.a(x, y + 1, z) == block.ca ? 1.0F : 1.0F - (level + 1) / 9.0F;
		block.a(0.0F, 0.0F, 0.0F, 1.0F, height, 1.0F);
		renderer.q(block, x, y, z);
		block.a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		return true;
	}

	@Override
	public boolean shouldRender3DInInventory()
	{
		return false;
	}

	@Override
	public int getRenderId()
	{
		return renderID;
	}
}
