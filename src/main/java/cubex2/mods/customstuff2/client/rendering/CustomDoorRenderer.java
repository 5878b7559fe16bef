/*
 * Block-render handler for doors. In the inventory it emits one textured diagonal quad twice with
 * opposite corner order; in the world it draws all six faces, each with its own shade factor, a
 * light value from a neighbour or the block itself, and a face index that may be negative.
 */
package cubex2.mods.customstuff2.client.rendering;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import unnamed.aig;
import unnamed.ave;
import unnamed.avg;
import unnamed.uz;

public class CustomDoorRenderer implements ISimpleBlockRenderingHandler
{
	/**
	 * Taken from RenderingRegistry per instance; both render methods draw only when the incoming
	 * model id equals it.
	 */
	public int renderID = RenderingRegistry.getNextAvailableRenderId();

	@Override
	public void renderInventoryBlock(aig block, int metadata, int modelID, avg renderer)
	{
		if (modelID == renderID)
		{
			ave tessellator = ave.a;

			tessellator.b();
			tessellator.b(0.0F, 1.0F, 0.0F);
			// A renderer.d of zero or more takes precedence over the block's own index for side 0
			// and this metadata.
			int texture = block.a(0, metadata);

			if (renderer.d >= 0)
			{
				texture = renderer.d;
			}

			// The index picks a cell in a 16-column grid: the low four bits give the column, the
			// next four the row, each cell 16 units. E.g. texture 37 gives textureX = 5 << 4 = 80
			// and textureY = 37 & 240 = 32.
			int textureX = (texture & 15) << 4;
			int textureY = texture & 240;
			double offsetX = -0.5D;
			double offsetY = -0.5D;
			double offsetZ = -0.5D;
			// Dividing by 256 maps into 0..1; the 15.99 span keeps the far edge just inside the
			// cell, so textureX 80 gives U from 0.3125 to about 0.37496.
			double minU = textureX / 256.0F;
			double maxU = (textureX + 15.99F) / 256.0F;
			double minV = textureY / 256.0F;
			double maxV = (textureY + 15.99F) / 256.0F;
			// minX and minZ come to -0.25, maxX and maxZ to 0.25; the quad runs diagonally from
			// (minX, maxZ) to (maxX, minZ) and spans y -0.8 to 0.8 (offsetY plus -0.3 and 1.3).
			double minX = offsetX + 0.5D - 0.25D;
			double maxX = offsetX + 0.5D + 0.25D;
			double minZ = offsetZ + 0.5D - 0.25D;
			double maxZ = offsetZ + 0.5D + 0.25D;

			tessellator.a(minX, offsetY + 1.3D, maxZ, minU, minV);
			tessellator.a(minX, offsetY + -0.3D, maxZ, minU, maxV);
			tessellator.a(maxX, offsetY + -0.3D, minZ, maxU, maxV);
			tessellator.a(maxX, offsetY + 1.3D, minZ, maxU, minV);

			// Same four corners in reverse order with U swapped, so the same plane is emitted with
			// opposite winding and U reversed along it.
			tessellator.a(maxX, offsetY + 1.3D, minZ, minU, minV);
			tessellator.a(maxX, offsetY + -0.3D, minZ, minU, maxV);
			tessellator.a(minX, offsetY + -0.3D, maxZ, maxU, maxV);
			tessellator.a(minX, offsetY + 1.3D, maxZ, maxU, minV);

			tessellator.a();
		}
	}

	@Override
	public boolean renderWorldBlock(uz world, int x, int y, int z, aig block, int modelId, avg renderer)
	{
		if (modelId == renderID)
		{
			ave tessellator = ave.a;
			boolean rendered = false;
			float shadeBottom = 0.5F;
			float shadeTop = 1.0F;
			float shadeNorthSouth = 0.8F;
			float shadeEastWest = 0.6F;
			int brightness = block.e(world, x, y, z);
			// The faces follow the block's bounds, so they are set to the door's thin shape first.
			block.a(world, x, y, z);

			// Each face takes its light value from the neighbour on that side when the tested
			// block field (ci, cl, cj, cm, ch, ck) reaches 0 or 1 as compared, and from the
			// block's own position otherwise; here ci at or below 0 samples y - 1. Shades run 0.5
			// bottom, 1.0 top, 0.8 for sides 2 and 3, 0.6 for sides 4 and 5.
			tessellator.c(block.ci <= 0.0D ? block.e(world, x, y - 1, z) : brightness);
			tessellator.a(shadeBottom, shadeBottom, shadeBottom);
			renderer.a(block, x, y, z, block.b(world, x, y, z, 0));
			rendered = true;

			tessellator.c(block.cl >= 1.0D ? block.e(world, x, y + 1, z) : brightness);
			tessellator.a(shadeTop, shadeTop, shadeTop);
			renderer.b(block, x, y, z, block.b(world, x, y, z, 1));
			rendered = true;

			tessellator.c(block.cj <= 0.0D ? block.e(world, x, y, z - 1) : brightness);
			tessellator.a(shadeNorthSouth, shadeNorthSouth, shadeNorthSouth);

			// A negative side index is drawn as its absolute value with renderer.e set, and
			// renderer.e is cleared right after so only that face sees it; e.g. -37 draws 37.
			int faceTexture = block.b(world, x, y, z, 2);

			if (faceTexture < 0)
			{
				renderer.e = true;
				faceTexture = -faceTexture;
			}

			renderer.c(block, x, y, z, faceTexture);
			rendered = true;
			renderer.e = false;

			tessellator.c(block.cm >= 1.0D ? block.e(world, x, y, z + 1) : brightness);
			tessellator.a(shadeNorthSouth, shadeNorthSouth, shadeNorthSouth);
			faceTexture = block.b(world, x, y, z, 3);

			if (faceTexture < 0)
			{
				renderer.e = true;
				faceTexture = -faceTexture;
			}

			renderer.d(block, x, y, z, faceTexture);
			rendered = true;
			renderer.e = false;

			tessellator.c(block.ch <= 0.0D ? block.e(world, x - 1, y, z) : brightness);
			tessellator.a(shadeEastWest, shadeEastWest, shadeEastWest);
			faceTexture = block.b(world, x, y, z, 4);

			if (faceTexture < 0)
			{
				renderer.e = true;
				faceTexture = -faceTexture;
			}

			renderer.e(block, x, y, z, faceTexture);
			rendered = true;
			renderer.e = false;

			tessellator.c(block.ck >= 1.0D ? block.e(world, x + 1, y, z) : brightness);
			tessellator.a(shadeEastWest, shadeEastWest, shadeEastWest);
			faceTexture = block.b(world, x, y, z, 5);

			if (faceTexture < 0)
			{
				renderer.e = true;
				faceTexture = -faceTexture;
			}

			renderer.f(block, x, y, z, faceTexture);
			rendered = true;
			renderer.e = false;

			// rendered is only ever set true, so a matching model id always returns true.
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
