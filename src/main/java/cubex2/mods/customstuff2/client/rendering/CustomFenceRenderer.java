/*
 * Block-render handler for fences: a 0.25-wide centre post, plus two bars toward each horizontal
 * neighbour that CustomBlockFence.canConnectFenceTo accepts. The inventory form is two posts
 * joined by two bars. drawInventoryBox draws the block's current bounds as six faces and is also
 * used by the torch renderer. Both paths leave the block bounds at 0..1.
 */
package cubex2.mods.customstuff2.client.rendering;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import cubex2.mods.customstuff2.blocks.CustomBlockFence;

import org.lwjgl.opengl.GL11;

import unnamed.aig;
import unnamed.ave;
import unnamed.avg;
import unnamed.uz;

public class CustomFenceRenderer implements ISimpleBlockRenderingHandler
{
	public int renderID = RenderingRegistry.getNextAvailableRenderId();

	@Override
	public void renderInventoryBlock(aig block, int metadata, int modelID, avg renderer)
	{
		if (modelID != renderID) return;

		// Two posts at z 0..0.25 and 0.75..1, then two bars between them.
		float[][] boxes = {{0.375F, 0.0F, 0.0F, 0.625F, 1.0F, 0.25F}, {0.375F, 0.0F, 0.75F, 0.625F, 1.0F, 1.0F},
				{0.4375F, 0.8125F, 0.25F, 0.5625F, 0.9375F, 0.75F}, {0.4375F, 0.3125F, 0.25F, 0.5625F, 0.4375F, 0.75F}};
		for (float[] b : boxes)
		{
			block.a(b[0], b[1], b[2], b[3], b[4], b[5]);
			drawInventoryBox(block, renderer);
		}
		block.a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
	}

	/**
	 * Draws the six faces of the block's current bounds around the origin.
	 */
	public static void drawInventoryBox(aig block, avg renderer)
	{
		ave tessellator = ave.a;
		GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		for (int side = 0; side < 6; side++)
		{
			tessellator.b();
			tessellator.b(side == 4 ? -1.0F : side == 5 ? 1.0F : 0.0F, side == 0 ? -1.0F : side == 1 ? 1.0F : 0.0F, side == 2 ? -1.0F : side == 3 ? 1.0F : 0.0F);
			int texture = block.a(side);
			switch (side)
			{
				case 0: renderer.a(block, 0.0D, 0.0D, 0.0D, texture); break;
				case 1: renderer.b(block, 0.0D, 0.0D, 0.0D, texture); break;
				case 2: renderer.c(block, 0.0D, 0.0D, 0.0D, texture); break;
				case 3: renderer.d(block, 0.0D, 0.0D, 0.0D, texture); break;
				case 4: renderer.e(block, 0.0D, 0.0D, 0.0D, texture); break;
				default: renderer.f(block, 0.0D, 0.0D, 0.0D, texture); break;
			}
			tessellator.a();
		}
		GL11.glTranslatef(0.5F, 0.5F, 0.5F);
	}

	@Override
	public boolean renderWorldBlock(uz world, int x, int y, int z, aig block, int modelId, avg renderer)
	{
		if (modelId != renderID) return false;

		CustomBlockFence fence = (CustomBlockFence) block;
		fence.a(0.375F, 0.0F, 0.375F, 0.625F, 1.0F, 0.625F);
		renderer.q(fence, x, y, z);

		boolean connectX = fence.canConnectFenceTo(world, x - 1, y, z) || fence.canConnectFenceTo(world, x + 1, y, z);
		boolean connectZ = fence.canConnectFenceTo(world, x, y, z - 1) || fence.canConnectFenceTo(world, x, y, z + 1);
		float minX = fence.canConnectFenceTo(world, x - 1, y, z) ? 0.0F : 0.4375F;
		float maxX = fence.canConnectFenceTo(world, x + 1, y, z) ? 1.0F : 0.5625F;
		float minZ = fence.canConnectFenceTo(world, x, y, z - 1) ? 0.0F : 0.4375F;
		float maxZ = fence.canConnectFenceTo(world, x, y, z + 1) ? 1.0F : 0.5625F;

		// Upper bars at y 0.75..0.9375 and lower bars at y 0.375..0.5625.
		for (float barY = 0.375F; barY < 1.0F; barY += 0.375F)
		{
			if (connectX)
			{
				fence.a(minX, barY, 0.4375F, maxX, barY + 0.1875F, 0.5625F);
				renderer.q(fence, x, y, z);
			}
			if (connectZ)
			{
				fence.a(0.4375F, barY, minZ, 0.5625F, barY + 0.1875F, maxZ);
				renderer.q(fence, x, y, z);
			}
		}

		fence.a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		return true;
	}

	@Override
	public boolean shouldRender3DInInventory()
	{
		return true;
	}

	@Override
	public int getRenderId()
	{
		return renderID;
	}
}
