/*
 * Block-render handler for fence gates that builds the model from several boxes. Each fenceGate.a
 * or block.a call takes min x, y, z then max x, y, z (as the minX/maxX/minZ/maxZ locals show),
 * followed by a draw. Both paths finish by setting 0..1 on every axis, so the block is left the
 * same whichever branch ran. In the world the layout depends on the direction and isOpen values
 * derived from metadata.
 */
package cubex2.mods.customstuff2.client.rendering;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import cubex2.mods.customstuff2.blocks.CustomBlockFenceGate;

import org.lwjgl.opengl.GL11;

import unnamed.afn;
import unnamed.afw;
import unnamed.aig;
import unnamed.ave;
import unnamed.avg;
import unnamed.uz;

public class CustomFenceGateRenderer implements ISimpleBlockRenderingHandler
{
	/**
	 * Allocated from RenderingRegistry per instance; both render methods draw only when the
	 * incoming id equals it.
	 */
	public int renderID = RenderingRegistry.getNextAvailableRenderId();

	@Override
	public void renderInventoryBlock(aig block, int metadata, int modelID, avg renderer)
	{
		if (modelID == renderID)
		{
			ave tessellator = ave.a;

			// Three parts: two at z 0..0.125 and 0.875..1 spanning y 0.3..1, and one spanning z
			// 0..1 at y 0.5..0.9375. pixelSize 0.0625 is 1/16, so 0.5 plus or minus pixelSize
			// gives x 0.4375 to 0.5625.
			for (int part = 0; part < 3; part++)
			{
				float pixelSize = 0.0625F;
				if (part == 0)
				{
					block.a(0.5F - pixelSize, 0.3F, 0.0F, 0.5F + pixelSize, 1.0F, pixelSize * 2.0F);
				}
				if (part == 1)
				{
					block.a(0.5F - pixelSize, 0.3F, 1.0F - (pixelSize * 2.0F), 0.5F + pixelSize, 1.0F, 1.0F);
				}

				pixelSize = 0.0625F;
				if (part == 2)
				{
					block.a(0.5F - pixelSize, 0.5F, 0.0F, 0.5F + pixelSize, 1.0F - pixelSize, 1.0F);
				}

				// Each part is shifted by -0.5 on every axis for its six faces and by +0.5
				// afterwards, so the shifts cancel and later parts do not drift.
				GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
				tessellator.b();
				tessellator.b(0.0F, -1.0F, 0.0F);
				// Sides 0 to 5 are drawn one per tessellator.b()...tessellator.a() pair, each with
				// block.a(side) as its index and a unit vector along the matching axis.
				renderer.a(block, 0.0D, 0.0D, 0.0D, block.a(0));
				tessellator.a();
				tessellator.b();
				tessellator.b(0.0F, 1.0F, 0.0F);
				renderer.b(block, 0.0D, 0.0D, 0.0D, block.a(1));
				tessellator.a();
				tessellator.b();
				tessellator.b(0.0F, 0.0F, -1.0F);
				renderer.c(block, 0.0D, 0.0D, 0.0D, block.a(2));
				tessellator.a();
				tessellator.b();
				tessellator.b(0.0F, 0.0F, 1.0F);
				renderer.d(block, 0.0D, 0.0D, 0.0D, block.a(3));
				tessellator.a();
				tessellator.b();
				tessellator.b(-1.0F, 0.0F, 0.0F);
				renderer.e(block, 0.0D, 0.0D, 0.0D, block.a(4));
				tessellator.a();
				tessellator.b();
				tessellator.b(1.0F, 0.0F, 0.0F);
				renderer.f(block, 0.0D, 0.0D, 0.0D, block.a(5));
				tessellator.a();
				GL11.glTranslatef(0.5F, 0.5F, 0.5F);
			}

			// Restores the full 0..1 range once all three parts are drawn.
			block.a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		}
	}

	@Override
	public boolean renderWorldBlock(uz world, int x, int y, int z, aig block, int modelId, avg renderer)
	{
		if (modelId == renderID)
		{
			// block must be a CustomBlockFenceGate, or the cast throws ClassCastException.
			CustomBlockFenceGate fenceGate = (CustomBlockFenceGate) block;
			// Never reassigned, so a matching id always returns true.
			boolean rendered = true;
			int metadata = renderer.a.g(x, y, z);
			boolean isOpen = afw.c(metadata);
			int direction = afn.d(metadata);
			float minX;
			float maxX;
			float minZ;
			float maxZ;

			// Directions 1 and 3 place the two posts at the z ends with x 0.4375..0.5625; any
			// other value places them at the x ends with z 0.4375..0.5625. Both posts span y
			// 0.3125 to 1.
			if (direction == 3 || direction == 1)
			{
				minX = 0.4375F;
				maxX = 0.5625F;
				minZ = 0.0F;
				maxZ = 0.125F;
				fenceGate.a(minX, 0.3125F, minZ, maxX, 1.0F, maxZ);
				renderer.q(fenceGate, x, y, z);
				minZ = 0.875F;
				maxZ = 1.0F;
				fenceGate.a(minX, 0.3125F, minZ, maxX, 1.0F, maxZ);
				renderer.q(fenceGate, x, y, z);
			}
			else
			{
				float postMinX = 0.0F;
				float postMaxX = 0.125F;
				float postMinZ = 0.4375F;
				float postMaxZ = 0.5625F;
				fenceGate.a(postMinX, 0.3125F, postMinZ, postMaxX, 1.0F, postMaxZ);
				renderer.q(fenceGate, x, y, z);
				postMinX = 0.875F;
				postMaxX = 1.0F;
				fenceGate.a(postMinX, 0.3125F, postMinZ, postMaxX, 1.0F, postMaxZ);
				renderer.q(fenceGate, x, y, z);
			}

			// Closed: six boxes along the axis between the posts. Two 1/8-wide pieces meet at 0.5
			// and span y 0.375..0.9375; each outer gap (0.125..0.375 and 0.625..0.875) gets two
			// bars, y 0.375..0.5625 and 0.75..0.9375, leaving 0.1875 between them.
			if (!isOpen)
			{
				if (direction == 3 || direction == 1)
				{
					minX = 0.4375F;
					maxX = 0.5625F;
					minZ = 0.375F;
					maxZ = 0.5F;
					fenceGate.a(minX, 0.375F, minZ, maxX, 0.9375F, maxZ);
					renderer.q(fenceGate, x, y, z);
					minZ = 0.5F;
					maxZ = 0.625F;
					fenceGate.a(minX, 0.375F, minZ, maxX, 0.9375F, maxZ);
					renderer.q(fenceGate, x, y, z);
					minZ = 0.625F;
					maxZ = 0.875F;
					fenceGate.a(minX, 0.375F, minZ, maxX, 0.5625F, maxZ);
					renderer.q(fenceGate, x, y, z);
					fenceGate.a(minX, 0.75F, minZ, maxX, 0.9375F, maxZ);
					renderer.q(fenceGate, x, y, z);
					minZ = 0.125F;
					maxZ = 0.375F;
					fenceGate.a(minX, 0.375F, minZ, maxX, 0.5625F, maxZ);
					renderer.q(fenceGate, x, y, z);
					fenceGate.a(minX, 0.75F, minZ, maxX, 0.9375F, maxZ);
					renderer.q(fenceGate, x, y, z);
				}
				else
				{
					minX = 0.375F;
					maxX = 0.5F;
					minZ = 0.4375F;
					maxZ = 0.5625F;
					fenceGate.a(minX, 0.375F, minZ, maxX, 0.9375F, maxZ);
					renderer.q(fenceGate, x, y, z);
					minX = 0.5F;
					maxX = 0.625F;
					fenceGate.a(minX, 0.375F, minZ, maxX, 0.9375F, maxZ);
					renderer.q(fenceGate, x, y, z);
					minX = 0.625F;
					maxX = 0.875F;
					fenceGate.a(minX, 0.375F, minZ, maxX, 0.5625F, maxZ);
					renderer.q(fenceGate, x, y, z);
					fenceGate.a(minX, 0.75F, minZ, maxX, 0.9375F, maxZ);
					renderer.q(fenceGate, x, y, z);
					minX = 0.125F;
					maxX = 0.375F;
					fenceGate.a(minX, 0.375F, minZ, maxX, 0.5625F, maxZ);
					renderer.q(fenceGate, x, y, z);
					fenceGate.a(minX, 0.75F, minZ, maxX, 0.9375F, maxZ);
					renderer.q(fenceGate, x, y, z);
				}
			}
			else
			{
				// Open: six boxes placed by exact direction. Direction 3 extends them toward high
				// x, 1 toward low x, 0 toward high z and 2 toward low z; any other direction value
				// draws only the posts when open.
				if (direction == 3)
				{
					// Direction 3: a full-height piece at x 0.8125..0.9375 at each z end (0..0.125
					// and 0.875..1), then lower and upper bars from x 0.5625 to 0.8125.
					fenceGate.a(0.8125F, 0.375F, 0.0F, 0.9375F, 0.9375F, 0.125F);
					renderer.q(fenceGate, x, y, z);
					fenceGate.a(0.8125F, 0.375F, 0.875F, 0.9375F, 0.9375F, 1.0F);
					renderer.q(fenceGate, x, y, z);
					fenceGate.a(0.5625F, 0.375F, 0.0F, 0.8125F, 0.5625F, 0.125F);
					renderer.q(fenceGate, x, y, z);
					fenceGate.a(0.5625F, 0.375F, 0.875F, 0.8125F, 0.5625F, 1.0F);
					renderer.q(fenceGate, x, y, z);
					fenceGate.a(0.5625F, 0.75F, 0.0F, 0.8125F, 0.9375F, 0.125F);
					renderer.q(fenceGate, x, y, z);
					fenceGate.a(0.5625F, 0.75F, 0.875F, 0.8125F, 0.9375F, 1.0F);
					renderer.q(fenceGate, x, y, z);
				}
				else if (direction == 1)
				{
					// Direction 1 mirrors direction 3 across x = 0.5: pieces at x 0.0625..0.1875,
					// bars from 0.1875 to 0.4375.
					fenceGate.a(0.0625F, 0.375F, 0.0F, 0.1875F, 0.9375F, 0.125F);
					renderer.q(fenceGate, x, y, z);
					fenceGate.a(0.0625F, 0.375F, 0.875F, 0.1875F, 0.9375F, 1.0F);
					renderer.q(fenceGate, x, y, z);
					fenceGate.a(0.1875F, 0.375F, 0.0F, 0.4375F, 0.5625F, 0.125F);
					renderer.q(fenceGate, x, y, z);
					fenceGate.a(0.1875F, 0.375F, 0.875F, 0.4375F, 0.5625F, 1.0F);
					renderer.q(fenceGate, x, y, z);
					fenceGate.a(0.1875F, 0.75F, 0.0F, 0.4375F, 0.9375F, 0.125F);
					renderer.q(fenceGate, x, y, z);
					fenceGate.a(0.1875F, 0.75F, 0.875F, 0.4375F, 0.9375F, 1.0F);
					renderer.q(fenceGate, x, y, z);
				}
				else if (direction == 0)
				{
					// Direction 0 uses the same layout along z: pieces at z 0.8125..0.9375 at each
					// x end (0..0.125 and 0.875..1), bars from z 0.5625 to 0.8125.
					fenceGate.a(0.0F, 0.375F, 0.8125F, 0.125F, 0.9375F, 0.9375F);
					renderer.q(fenceGate, x, y, z);
					fenceGate.a(0.875F, 0.375F, 0.8125F, 1.0F, 0.9375F, 0.9375F);
					renderer.q(fenceGate, x, y, z);
					fenceGate.a(0.0F, 0.375F, 0.5625F, 0.125F, 0.5625F, 0.8125F);
					renderer.q(fenceGate, x, y, z);
					fenceGate.a(0.875F, 0.375F, 0.5625F, 1.0F, 0.5625F, 0.8125F);
					renderer.q(fenceGate, x, y, z);
					fenceGate.a(0.0F, 0.75F, 0.5625F, 0.125F, 0.9375F, 0.8125F);
					renderer.q(fenceGate, x, y, z);
					fenceGate.a(0.875F, 0.75F, 0.5625F, 1.0F, 0.9375F, 0.8125F);
					renderer.q(fenceGate, x, y, z);
				}
				else if (direction == 2)
				{
					// Direction 2 mirrors direction 0 across z = 0.5: pieces at z 0.0625..0.1875,
					// bars from 0.1875 to 0.4375.
					fenceGate.a(0.0F, 0.375F, 0.0625F, 0.125F, 0.9375F, 0.1875F);
					renderer.q(fenceGate, x, y, z);
					fenceGate.a(0.875F, 0.375F, 0.0625F, 1.0F, 0.9375F, 0.1875F);
					renderer.q(fenceGate, x, y, z);
					fenceGate.a(0.0F, 0.375F, 0.1875F, 0.125F, 0.5625F, 0.4375F);
					renderer.q(fenceGate, x, y, z);
					fenceGate.a(0.875F, 0.375F, 0.1875F, 1.0F, 0.5625F, 0.4375F);
					renderer.q(fenceGate, x, y, z);
					fenceGate.a(0.0F, 0.75F, 0.1875F, 0.125F, 0.9375F, 0.4375F);
					renderer.q(fenceGate, x, y, z);
					fenceGate.a(0.875F, 0.75F, 0.1875F, 1.0F, 0.9375F, 0.4375F);
					renderer.q(fenceGate, x, y, z);
				}
			}

			// Leaves the block at the full 0..1 range whatever branch drew, matching the inventory
			// path.
			fenceGate.a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);

			return rendered;
		}
		return false;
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
