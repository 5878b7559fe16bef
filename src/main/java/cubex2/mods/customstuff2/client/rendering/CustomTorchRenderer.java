/*
 * Block-render handler for torches: a 0.125-wide stick 0.625 high, placed by metadata. 1 to 4
 * lean against a wall (toward -x, +x, -z, +z of the attached side), 6 hangs from the ceiling and
 * anything else stands on the floor. The inventory form is the standing stick. The block bounds
 * are left at 0..1.
 */
package cubex2.mods.customstuff2.client.rendering;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import unnamed.aig;
import unnamed.avg;
import unnamed.uz;

public class CustomTorchRenderer implements ISimpleBlockRenderingHandler
{
	public int renderID = RenderingRegistry.getNextAvailableRenderId();

	@Override
	public void renderInventoryBlock(aig block, int metadata, int modelID, avg renderer)
	{
		if (modelID != renderID) return;

		block.a(0.4375F, 0.0F, 0.4375F, 0.5625F, 0.625F, 0.5625F);
		CustomFenceRenderer.drawInventoryBox(block, renderer);
		block.a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
	}

	@Override
	public boolean renderWorldBlock(uz world, int x, int y, int z, aig block, int modelId, avg renderer)
	{
		if (modelId != renderID) return false;

		int meta = world.g(x, y, z);
		// Wall torches sit 0.2 up and touch the wall they hang on.
		float offX = meta == 1 ? -0.4375F : meta == 2 ? 0.4375F : 0.0F;
		float offZ = meta == 3 ? -0.4375F : meta == 4 ? 0.4375F : 0.0F;
		float minY = meta >= 1 && meta <= 4 ? 0.2F : meta == 6 ? 0.375F : 0.0F;
		block.a(0.4375F + offX, minY, 0.4375F + offZ, 0.5625F + offX, minY + 0.625F, 0.5625F + offZ);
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
