/*
 * Draws a thin pane in the world for CustomBlockPane blocks, as flat rectangles whose extent
 * depends on which of the four horizontal neighbours the block connects to. The constructor
 * reserves a render ID from RenderingRegistry; renderWorldBlock and renderInventoryBlock act only
 * when the ID they are handed equals it, and getRenderId reports it. renderWorldBlock works in one
 * pass: it sets the colour, derives texture coordinates, reads four connection flags, then emits
 * one run along X and one along Z, each a full span, a half span or nothing, plus narrow edge
 * strips on ends, tops and bottoms. No state is kept between calls apart from renderID.
 */
package cubex2.mods.customstuff2.client.rendering;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import cubex2.mods.customstuff2.blocks.CustomBlockPane;

import unnamed.aig;
import unnamed.auw;
import unnamed.ave;
import unnamed.avg;
import unnamed.uz;

public class CustomPaneRenderer implements ISimpleBlockRenderingHandler
{
	/**
	 * Set once in the constructor and compared with the model ID passed to each render call; a
	 * block is drawn here only when the ID it is rendered with equals this value.
	 */
	public int renderID;

	/**
	 * Each instance takes a fresh ID from RenderingRegistry, so a second instance gets a different
	 * ID that the first one will not match.
	 */
	public CustomPaneRenderer()
	{
		renderID = RenderingRegistry.getNextAvailableRenderId();
	}

	/**
	 * Only checks the ID and returns; nothing is drawn for inventory items, in line with
	 * shouldRender3DInInventory returning false.
	 */
	@Override
	public void renderInventoryBlock(aig block, int meta, int modelID, avg renderer)
	{
		if (modelID != renderID) return;
	}

	/**
	 * Returns false without drawing when modelId is not this renderer's ID, and true after drawing
	 * otherwise. Each call to tessellator.a takes three coordinates and two of the U/V values
	 * below, in groups of four that outline a rectangle; each rectangle is emitted twice, the
	 * second time with its corners in reverse order.
	 */
	@Override
	public boolean renderWorldBlock(uz world, int x, int y, int z, aig block, int modelId, avg renderer)
	{
		if (modelId != renderID) return false;

		// The cast requires the block to be a CustomBlockPane; any other block rendered with this
		// ID throws ClassCastException here.
		CustomBlockPane blockPane = (CustomBlockPane)block;
		// Upper limit for the checks on cells above; y < worldHeight - 1 is tested before each
		// such query.
		int worldHeight = world.K();

		ave tessellator = ave.a;
		tessellator.c(blockPane.e(world, x, y, z));
		float blockBrightness = 1.0F;
		int colorMultiplier = blockPane.b(world, x, y, z);
		// Splits the packed multiplier into three 8-bit channels scaled to 0..1; for example
		// 0x336699 gives red 0.2, green 0.4 and blue 0.6.
		float colorRedFloat = (colorMultiplier >> 16 & 255) / 255.0F;
		float colorGreenFloat = (colorMultiplier >> 8 & 255) / 255.0F;
		float colorBlueFloat = (colorMultiplier & 255) / 255.0F;
		// When auw.a is set the channels are replaced by weighted mixes. The results go into r, g
		// and b first because every mix reads the original red, which would already be changed if
		// assigned in place. With 0.2, 0.4, 0.6: r = (6 + 23.6 + 6.6) / 100 = 0.362, g = (6 + 28)
		// / 100 = 0.34, b = (6 + 42) / 100 = 0.48.
		if (auw.a)
		{
			float r = (colorRedFloat * 30.0F + colorGreenFloat * 59.0F + colorBlueFloat * 11.0F) / 100.0F;
			float g = (colorRedFloat * 30.0F + colorGreenFloat * 70.0F) / 100.0F;
			float b = (colorRedFloat * 30.0F + colorBlueFloat * 70.0F) / 100.0F;
			colorRedFloat = r;
			colorGreenFloat = g;
			colorBlueFloat = b;
		}
		// blockBrightness is fixed at 1.0, so this passes the three channels through unchanged.
		tessellator.a(blockBrightness * colorRedFloat, blockBrightness * colorGreenFloat, blockBrightness * colorBlueFloat);
		int texture = 0;
		int sideTexture = 0;
		// A non-negative renderer.d is used for both faces and edges; otherwise the index comes
		// from blockPane.a(0, …) with world.g at this position, and the edges reuse it.
		if (renderer.d >= 0)
		{
			texture = renderer.d;
			sideTexture = renderer.d;
		} else
		{
			int metadata = world.g(x, y, z);
			texture = blockPane.a(0, metadata);
			sideTexture = texture;
		}
		// The index selects a 16 by 16 cell: the low four bits times 16 give the column offset,
		// and bits 4 to 7, already a multiple of 16, give the row offset. Index 35 gives
		// textureSubX = 3 << 4 = 48 and textureSubY = 35 & 240 = 32.
		int textureSubX = (texture & 15) << 4;
		int textureSubY = texture & 240;
		// Offsets are divided by 256, so index 35 gives minU 48/256 = 0.1875, midU 55.99/256 ≈
		// 0.2187 and maxU 63.99/256 ≈ 0.2500. The far offsets stop at 7.99 and 15.99, below the
		// next cell's start at 16. Half runs use min to mid or mid to max, so two halves together
		// cover the same U range as one full run.
		double inputMinU = textureSubX / 256.0F;
		double inputMidU = (textureSubX + 7.99F) / 256.0F;
		double inputMaxU = (textureSubX + 15.99F) / 256.0F;
		double minV = textureSubY / 256.0F;
		double maxV = (textureSubY + 15.99F) / 256.0F;
		int sideTextureSubX = (sideTexture & 15) << 4;
		int sideTextureSubY = sideTexture & 240;
		// Edge strips take a narrow band of the cell: U from offset 7 to 8.99, V from 0 to 8
		// (sideMaxV) or to 15.99 (sideMaxV2). Half-length strips use one half of that V range,
		// full-length strips and end caps the whole of it.
		double sideInputMinU = (sideTextureSubX + 7) / 256.0F;
		double sideInputMaxU = (sideTextureSubX + 8.99F) / 256.0F;
		double sideMinV = sideTextureSubY / 256.0F;
		double sideMaxV = (sideTextureSubY + 8) / 256.0F;
		double sideMaxV2 = (sideTextureSubY + 15.99F) / 256.0F;
		// World-space bounds of this cell: edges at x and x + 1 with the centre at x + 0.5, and
		// likewise for z.
		double minX = x;
		double midX = x + 0.5D;
		double maxX = x + 1;
		double minZ = z;
		double midZ = z + 0.5D;
		double maxZ = z + 1;
		// Edge strips are 0.125 wide and centred in the cell: for x = 10 they run from 10.4375 to
		// 10.5625.
		double paneMin = x + 0.5D - 0.0625D;
		double paneMax = x + 0.5D + 0.0625D;
		double paneMinZ = z + 0.5D - 0.0625D;
		double paneMaxZ = z + 0.5D + 0.0625D;
		// One flag per horizontal neighbour, from canThisPaneConnectToThisBlockID applied to what
		// world.a returns for that cell. These four flags alone choose which runs are drawn below.
		boolean renderZNeg = blockPane.canThisPaneConnectToThisBlockID(world.a(x, y, z - 1));
		boolean renderZPos = blockPane.canThisPaneConnectToThisBlockID(world.a(x, y, z + 1));
		boolean renderXNeg = blockPane.canThisPaneConnectToThisBlockID(world.a(x - 1, y, z));
		boolean renderXPos = blockPane.canThisPaneConnectToThisBlockID(world.a(x + 1, y, z));
		// Passed the cell above with 1 and the cell below with 0; when true, the top or bottom
		// strip is drawn over each drawn run without consulting the diagonal cells.
		boolean renderUp = blockPane.c(world, x, y + 1, z, 1);
		boolean renderDown = blockPane.c(world, x, y - 1, z, 0);
		// Run along X at z = midZ. The half-span branch is taken when at most one X neighbour
		// connects and at least one neighbour on any side does; the else covers both X neighbours
		// connected or no neighbour at all and draws the full width. Example: only x + 1 connected
		// gives true && true, and the second inner branch draws midX to maxX. With only Z
		// neighbours neither inner branch matches and nothing is drawn along X.
		if ((!renderXNeg || !renderXPos) && (renderXNeg || renderXPos || renderZNeg || renderZPos))
		{
			// Only x - 1 connects: half run from minX to midX.
			if (renderXNeg && !renderXPos)
			{
				tessellator.a(minX, y + 1, midZ, inputMinU, minV);
				tessellator.a(minX, y + 0, midZ, inputMinU, maxV);
				tessellator.a(midX, y + 0, midZ, inputMidU, maxV);
				tessellator.a(midX, y + 1, midZ, inputMidU, minV);
				// Same rectangle again with the corners in reverse order and U mirrored.
				tessellator.a(midX, y + 1, midZ, inputMinU, minV);
				tessellator.a(midX, y + 0, midZ, inputMinU, maxV);
				tessellator.a(minX, y + 0, midZ, inputMidU, maxV);
				tessellator.a(minX, y + 1, midZ, inputMidU, minV);

				// With no Z connection the run stops in the middle of the cell, so a narrow end
				// cap is drawn across it at midX, from paneMinZ to paneMaxZ.
				if (!renderZPos && !renderZNeg)
				{
					tessellator.a(midX, y + 1, paneMaxZ, sideInputMinU, sideMinV);
					tessellator.a(midX, y + 0, paneMaxZ, sideInputMinU, sideMaxV2);
					tessellator.a(midX, y + 0, paneMinZ, sideInputMaxU, sideMaxV2);
					tessellator.a(midX, y + 1, paneMinZ, sideInputMaxU, sideMinV);
					tessellator.a(midX, y + 1, paneMinZ, sideInputMinU, sideMinV);
					tessellator.a(midX, y + 0, paneMinZ, sideInputMinU, sideMaxV2);
					tessellator.a(midX, y + 0, paneMaxZ, sideInputMaxU, sideMaxV2);
					tessellator.a(midX, y + 1, paneMaxZ, sideInputMaxU, sideMinV);
				}

				// Top strip over this half, 0.01 above the cell so it is not coplanar with y + 1.
				// Drawn when renderUp holds or, below worldHeight - 1, when world.c is true for
				// the cell above the x - 1 neighbour; the height test comes first, so that query
				// is skipped at the top.
				if (renderUp || y < worldHeight - 1 && world.c(x - 1, y + 1, z))
				{
					tessellator.a(minX, y + 1 + 0.01D, paneMaxZ, sideInputMaxU, sideMaxV);
					tessellator.a(midX, y + 1 + 0.01D, paneMaxZ, sideInputMaxU, sideMaxV2);
					tessellator.a(midX, y + 1 + 0.01D, paneMinZ, sideInputMinU, sideMaxV2);
					tessellator.a(minX, y + 1 + 0.01D, paneMinZ, sideInputMinU, sideMaxV);
					tessellator.a(midX, y + 1 + 0.01D, paneMaxZ, sideInputMaxU, sideMaxV);
					tessellator.a(minX, y + 1 + 0.01D, paneMaxZ, sideInputMaxU, sideMaxV2);
					tessellator.a(minX, y + 1 + 0.01D, paneMinZ, sideInputMinU, sideMaxV2);
					tessellator.a(midX, y + 1 + 0.01D, paneMinZ, sideInputMinU, sideMaxV);
				}

				// Bottom counterpart 0.01 below y; the y > 1 test comes before the query on the
				// cell below the x - 1 neighbour.
				if (renderDown || y > 1 && world.c(x - 1, y - 1, z))
				{
					tessellator.a(minX, y - 0.01D, paneMaxZ, sideInputMaxU, sideMaxV);
					tessellator.a(midX, y - 0.01D, paneMaxZ, sideInputMaxU, sideMaxV2);
					tessellator.a(midX, y - 0.01D, paneMinZ, sideInputMinU, sideMaxV2);
					tessellator.a(minX, y - 0.01D, paneMinZ, sideInputMinU, sideMaxV);
					tessellator.a(midX, y - 0.01D, paneMaxZ, sideInputMaxU, sideMaxV);
					tessellator.a(minX, y - 0.01D, paneMaxZ, sideInputMaxU, sideMaxV2);
					tessellator.a(minX, y - 0.01D, paneMinZ, sideInputMinU, sideMaxV2);
					tessellator.a(midX, y - 0.01D, paneMinZ, sideInputMinU, sideMaxV);
				}
			} else if (!renderXNeg && renderXPos)
			{
				// Only x + 1 connects: mirror of the branch above, from midX to maxX, with U from
				// mid to max to match the other half's mapping.
				tessellator.a(midX, y + 1, midZ, inputMidU, minV);
				tessellator.a(midX, y + 0, midZ, inputMidU, maxV);
				tessellator.a(maxX, y + 0, midZ, inputMaxU, maxV);
				tessellator.a(maxX, y + 1, midZ, inputMaxU, minV);
				tessellator.a(maxX, y + 1, midZ, inputMidU, minV);
				tessellator.a(maxX, y + 0, midZ, inputMidU, maxV);
				tessellator.a(midX, y + 0, midZ, inputMaxU, maxV);
				tessellator.a(midX, y + 1, midZ, inputMaxU, minV);

				if (!renderZPos && !renderZNeg)
				{
					tessellator.a(midX, y + 1, paneMinZ, sideInputMinU, sideMinV);
					tessellator.a(midX, y + 0, paneMinZ, sideInputMinU, sideMaxV2);
					tessellator.a(midX, y + 0, paneMaxZ, sideInputMaxU, sideMaxV2);
					tessellator.a(midX, y + 1, paneMaxZ, sideInputMaxU, sideMinV);
					tessellator.a(midX, y + 1, paneMaxZ, sideInputMinU, sideMinV);
					tessellator.a(midX, y + 0, paneMaxZ, sideInputMinU, sideMaxV2);
					tessellator.a(midX, y + 0, paneMinZ, sideInputMaxU, sideMaxV2);
					tessellator.a(midX, y + 1, paneMinZ, sideInputMaxU, sideMinV);
				}

				// The diagonal checks in this branch go through renderer.a instead of world, at
				// the cell above, then below, the x + 1 neighbour.
				if (renderUp || y < worldHeight - 1 && renderer.a.c(x + 1, y + 1, z))
				{
					tessellator.a(midX, y + 1 + 0.01D, paneMaxZ, sideInputMaxU, sideMinV);
					tessellator.a(maxX, y + 1 + 0.01D, paneMaxZ, sideInputMaxU, sideMaxV);
					tessellator.a(maxX, y + 1 + 0.01D, paneMinZ, sideInputMinU, sideMaxV);
					tessellator.a(midX, y + 1 + 0.01D, paneMinZ, sideInputMinU, sideMinV);
					tessellator.a(maxX, y + 1 + 0.01D, paneMaxZ, sideInputMaxU, sideMinV);
					tessellator.a(midX, y + 1 + 0.01D, paneMaxZ, sideInputMaxU, sideMaxV);
					tessellator.a(midX, y + 1 + 0.01D, paneMinZ, sideInputMinU, sideMaxV);
					tessellator.a(maxX, y + 1 + 0.01D, paneMinZ, sideInputMinU, sideMinV);
				}

				if (renderDown || y > 1 && renderer.a.c(x + 1, y - 1, z))
				{
					tessellator.a(midX, y - 0.01D, paneMaxZ, sideInputMaxU, sideMinV);
					tessellator.a(maxX, y - 0.01D, paneMaxZ, sideInputMaxU, sideMaxV);
					tessellator.a(maxX, y - 0.01D, paneMinZ, sideInputMinU, sideMaxV);
					tessellator.a(midX, y - 0.01D, paneMinZ, sideInputMinU, sideMinV);
					tessellator.a(maxX, y - 0.01D, paneMaxZ, sideInputMaxU, sideMinV);
					tessellator.a(midX, y - 0.01D, paneMaxZ, sideInputMaxU, sideMaxV);
					tessellator.a(midX, y - 0.01D, paneMinZ, sideInputMinU, sideMaxV);
					tessellator.a(maxX, y - 0.01D, paneMinZ, sideInputMinU, sideMinV);
				}
			}
		} else
		{
			// Full run from minX to maxX, used both when both X neighbours connect and when the
			// block has no connection at all; in the latter case the Z section also takes its full
			// branch, giving a cross.
			tessellator.a(minX, y + 1, midZ, inputMinU, minV);
			tessellator.a(minX, y + 0, midZ, inputMinU, maxV);
			tessellator.a(maxX, y + 0, midZ, inputMaxU, maxV);
			tessellator.a(maxX, y + 1, midZ, inputMaxU, minV);
			tessellator.a(maxX, y + 1, midZ, inputMinU, minV);
			tessellator.a(maxX, y + 0, midZ, inputMinU, maxV);
			tessellator.a(minX, y + 0, midZ, inputMaxU, maxV);
			tessellator.a(minX, y + 1, midZ, inputMaxU, minV);
			// With renderUp one full-length top strip covers the run; otherwise each half gets its
			// own strip only where renderer.a.c is true for the cell above its side neighbour, so
			// zero, one or both halves may be drawn.
			if (renderUp)
			{
				tessellator.a(minX, y + 1 + 0.01D, paneMaxZ, sideInputMaxU, sideMaxV2);
				tessellator.a(maxX, y + 1 + 0.01D, paneMaxZ, sideInputMaxU, sideMinV);
				tessellator.a(maxX, y + 1 + 0.01D, paneMinZ, sideInputMinU, sideMinV);
				tessellator.a(minX, y + 1 + 0.01D, paneMinZ, sideInputMinU, sideMaxV2);
				tessellator.a(maxX, y + 1 + 0.01D, paneMaxZ, sideInputMaxU, sideMaxV2);
				tessellator.a(minX, y + 1 + 0.01D, paneMaxZ, sideInputMaxU, sideMinV);
				tessellator.a(minX, y + 1 + 0.01D, paneMinZ, sideInputMinU, sideMinV);
				tessellator.a(maxX, y + 1 + 0.01D, paneMinZ, sideInputMinU, sideMaxV2);
			} else
			{
				if (y < worldHeight - 1)
				{
					if (renderer.a.c(x - 1, y + 1, z))
					{
						tessellator.a(minX, y + 1 + 0.01D, paneMaxZ, sideInputMaxU, sideMaxV);
						tessellator.a(midX, y + 1 + 0.01D, paneMaxZ, sideInputMaxU, sideMaxV2);
						tessellator.a(midX, y + 1 + 0.01D, paneMinZ, sideInputMinU, sideMaxV2);
						tessellator.a(minX, y + 1 + 0.01D, paneMinZ, sideInputMinU, sideMaxV);
						tessellator.a(midX, y + 1 + 0.01D, paneMaxZ, sideInputMaxU, sideMaxV);
						tessellator.a(minX, y + 1 + 0.01D, paneMaxZ, sideInputMaxU, sideMaxV2);
						tessellator.a(minX, y + 1 + 0.01D, paneMinZ, sideInputMinU, sideMaxV2);
						tessellator.a(midX, y + 1 + 0.01D, paneMinZ, sideInputMinU, sideMaxV);
					}

					if (renderer.a.c(x + 1, y + 1, z))
					{
						tessellator.a(midX, y + 1 + 0.01D, paneMaxZ, sideInputMaxU, sideMinV);
						tessellator.a(maxX, y + 1 + 0.01D, paneMaxZ, sideInputMaxU, sideMaxV);
						tessellator.a(maxX, y + 1 + 0.01D, paneMinZ, sideInputMinU, sideMaxV);
						tessellator.a(midX, y + 1 + 0.01D, paneMinZ, sideInputMinU, sideMinV);
						tessellator.a(maxX, y + 1 + 0.01D, paneMaxZ, sideInputMaxU, sideMinV);
						tessellator.a(midX, y + 1 + 0.01D, paneMaxZ, sideInputMaxU, sideMaxV);
						tessellator.a(midX, y + 1 + 0.01D, paneMinZ, sideInputMinU, sideMaxV);
						tessellator.a(maxX, y + 1 + 0.01D, paneMinZ, sideInputMinU, sideMinV);
					}
				}
			}

			// Bottom strips follow the same rule, with y > 1 in place of the height limit.
			if (renderDown)
			{
				tessellator.a(minX, y - 0.01D, paneMaxZ, sideInputMaxU, sideMaxV2);
				tessellator.a(maxX, y - 0.01D, paneMaxZ, sideInputMaxU, sideMinV);
				tessellator.a(maxX, y - 0.01D, paneMinZ, sideInputMinU, sideMinV);
				tessellator.a(minX, y - 0.01D, paneMinZ, sideInputMinU, sideMaxV2);
				tessellator.a(maxX, y - 0.01D, paneMaxZ, sideInputMaxU, sideMaxV2);
				tessellator.a(minX, y - 0.01D, paneMaxZ, sideInputMaxU, sideMinV);
				tessellator.a(minX, y - 0.01D, paneMinZ, sideInputMinU, sideMinV);
				tessellator.a(maxX, y - 0.01D, paneMinZ, sideInputMinU, sideMaxV2);
			} else
			{
				if (y > 1)
				{
					if (renderer.a.c(x - 1, y - 1, z))
					{
						tessellator.a(minX, y - 0.01D, paneMaxZ, sideInputMaxU, sideMaxV);
						tessellator.a(midX, y - 0.01D, paneMaxZ, sideInputMaxU, sideMaxV2);
						tessellator.a(midX, y - 0.01D, paneMinZ, sideInputMinU, sideMaxV2);
						tessellator.a(minX, y - 0.01D, paneMinZ, sideInputMinU, sideMaxV);
						tessellator.a(midX, y - 0.01D, paneMaxZ, sideInputMaxU, sideMaxV);
						tessellator.a(minX, y - 0.01D, paneMaxZ, sideInputMaxU, sideMaxV2);
						tessellator.a(minX, y - 0.01D, paneMinZ, sideInputMinU, sideMaxV2);
						tessellator.a(midX, y - 0.01D, paneMinZ, sideInputMinU, sideMaxV);
					}

					if (renderer.a.c(x + 1, y - 1, z))
					{
						tessellator.a(midX, y - 0.01D, paneMaxZ, sideInputMaxU, sideMinV);
						tessellator.a(maxX, y - 0.01D, paneMaxZ, sideInputMaxU, sideMaxV);
						tessellator.a(maxX, y - 0.01D, paneMinZ, sideInputMinU, sideMaxV);
						tessellator.a(midX, y - 0.01D, paneMinZ, sideInputMinU, sideMinV);
						tessellator.a(maxX, y - 0.01D, paneMaxZ, sideInputMaxU, sideMinV);
						tessellator.a(midX, y - 0.01D, paneMaxZ, sideInputMaxU, sideMaxV);
						tessellator.a(midX, y - 0.01D, paneMinZ, sideInputMinU, sideMaxV);
						tessellator.a(maxX, y - 0.01D, paneMinZ, sideInputMinU, sideMinV);
					}
				}
			}
		}

		// Run along Z at x = midX, chosen by the same rule as the X run with the axes swapped.
		// With neighbours at x - 1 and z + 1, the X section draws minX to midX and this one midZ
		// to maxZ, meeting at the centre as an L with no end caps.
		if ((!renderZNeg || !renderZPos) && (renderXNeg || renderXPos || renderZNeg || renderZPos))
		{
			if (renderZNeg && !renderZPos)
			{
				tessellator.a(midX, y + 1, minZ, inputMinU, minV);
				tessellator.a(midX, y + 0, minZ, inputMinU, maxV);
				tessellator.a(midX, y + 0, midZ, inputMidU, maxV);
				tessellator.a(midX, y + 1, midZ, inputMidU, minV);
				tessellator.a(midX, y + 1, midZ, inputMinU, minV);
				tessellator.a(midX, y + 0, midZ, inputMinU, maxV);
				tessellator.a(midX, y + 0, minZ, inputMidU, maxV);
				tessellator.a(midX, y + 1, minZ, inputMidU, minV);

				if (!renderXPos && !renderXNeg)
				{
					tessellator.a(paneMin, y + 1, midZ, sideInputMinU, sideMinV);
					tessellator.a(paneMin, y + 0, midZ, sideInputMinU, sideMaxV2);
					tessellator.a(paneMax, y + 0, midZ, sideInputMaxU, sideMaxV2);
					tessellator.a(paneMax, y + 1, midZ, sideInputMaxU, sideMinV);
					tessellator.a(paneMax, y + 1, midZ, sideInputMinU, sideMinV);
					tessellator.a(paneMax, y + 0, midZ, sideInputMinU, sideMaxV2);
					tessellator.a(paneMin, y + 0, midZ, sideInputMaxU, sideMaxV2);
					tessellator.a(paneMin, y + 1, midZ, sideInputMaxU, sideMinV);
				}

				if (renderUp || y < worldHeight - 1 && renderer.a.c(x, y + 1, z - 1))
				{
					// Unlike the X run, these top strips sit exactly at y + 1 and the bottom ones
					// at y, with no 0.01 offset.
					tessellator.a(paneMin, y + 1, minZ, sideInputMaxU, sideMinV);
					tessellator.a(paneMin, y + 1, midZ, sideInputMaxU, sideMaxV);
					tessellator.a(paneMax, y + 1, midZ, sideInputMinU, sideMaxV);
					tessellator.a(paneMax, y + 1, minZ, sideInputMinU, sideMinV);
					tessellator.a(paneMin, y + 1, midZ, sideInputMaxU, sideMinV);
					tessellator.a(paneMin, y + 1, minZ, sideInputMaxU, sideMaxV);
					tessellator.a(paneMax, y + 1, minZ, sideInputMinU, sideMaxV);
					tessellator.a(paneMax, y + 1, midZ, sideInputMinU, sideMinV);
				}

				if (renderDown || y > 1 && renderer.a.c(x, y - 1, z - 1))
				{
					tessellator.a(paneMin, y, minZ, sideInputMaxU, sideMinV);
					tessellator.a(paneMin, y, midZ, sideInputMaxU, sideMaxV);
					tessellator.a(paneMax, y, midZ, sideInputMinU, sideMaxV);
					tessellator.a(paneMax, y, minZ, sideInputMinU, sideMinV);
					tessellator.a(paneMin, y, midZ, sideInputMaxU, sideMinV);
					tessellator.a(paneMin, y, minZ, sideInputMaxU, sideMaxV);
					tessellator.a(paneMax, y, minZ, sideInputMinU, sideMaxV);
					tessellator.a(paneMax, y, midZ, sideInputMinU, sideMinV);
				}
			} else if (!renderZNeg && renderZPos)
			{
				// Only z + 1 connects: half run from midZ to maxZ.
				tessellator.a(midX, y + 1, midZ, inputMidU, minV);
				tessellator.a(midX, y + 0, midZ, inputMidU, maxV);
				tessellator.a(midX, y + 0, maxZ, inputMaxU, maxV);
				tessellator.a(midX, y + 1, maxZ, inputMaxU, minV);
				tessellator.a(midX, y + 1, maxZ, inputMidU, minV);
				tessellator.a(midX, y + 0, maxZ, inputMidU, maxV);
				tessellator.a(midX, y + 0, midZ, inputMaxU, maxV);
				tessellator.a(midX, y + 1, midZ, inputMaxU, minV);
				// End cap across the open end at midZ when no X neighbour connects.
				if (!renderXPos && !renderXNeg)
				{
					tessellator.a(paneMax, y + 1, midZ, sideInputMinU, sideMinV);
					tessellator.a(paneMax, y + 0, midZ, sideInputMinU, sideMaxV2);
					tessellator.a(paneMin, y + 0, midZ, sideInputMaxU, sideMaxV2);
					tessellator.a(paneMin, y + 1, midZ, sideInputMaxU, sideMinV);
					tessellator.a(paneMin, y + 1, midZ, sideInputMinU, sideMinV);
					tessellator.a(paneMin, y + 0, midZ, sideInputMinU, sideMaxV2);
					tessellator.a(paneMax, y + 0, midZ, sideInputMaxU, sideMaxV2);
					tessellator.a(paneMax, y + 1, midZ, sideInputMaxU, sideMinV);
				}

				if (renderUp || y < worldHeight - 1 && renderer.a.c(x, y + 1, z + 1))
				{
					tessellator.a(paneMin, y + 1, midZ, sideInputMinU, sideMaxV);
					tessellator.a(paneMin, y + 1, maxZ, sideInputMinU, sideMaxV2);
					tessellator.a(paneMax, y + 1, maxZ, sideInputMaxU, sideMaxV2);
					tessellator.a(paneMax, y + 1, midZ, sideInputMaxU, sideMaxV);
					tessellator.a(paneMin, y + 1, maxZ, sideInputMinU, sideMaxV);
					tessellator.a(paneMin, y + 1, midZ, sideInputMinU, sideMaxV2);
					tessellator.a(paneMax, y + 1, midZ, sideInputMaxU, sideMaxV2);
					tessellator.a(paneMax, y + 1, maxZ, sideInputMaxU, sideMaxV);
				}

				if (renderDown || y > 1 && renderer.a.c(x, y - 1, z + 1))
				{
					tessellator.a(paneMin, y, midZ, sideInputMinU, sideMaxV);
					tessellator.a(paneMin, y, maxZ, sideInputMinU, sideMaxV2);
					tessellator.a(paneMax, y, maxZ, sideInputMaxU, sideMaxV2);
					tessellator.a(paneMax, y, midZ, sideInputMaxU, sideMaxV);
					tessellator.a(paneMin, y, maxZ, sideInputMinU, sideMaxV);
					tessellator.a(paneMin, y, midZ, sideInputMinU, sideMaxV2);
					tessellator.a(paneMax, y, midZ, sideInputMaxU, sideMaxV2);
					tessellator.a(paneMax, y, maxZ, sideInputMaxU, sideMaxV);
				}
			}
		} else
		{
			// Full run from maxZ to minZ; its top and bottom strips and the per-half diagonal
			// checks at z - 1 and z + 1 follow the X section's full branch.
			tessellator.a(midX, y + 1, maxZ, inputMinU, minV);
			tessellator.a(midX, y + 0, maxZ, inputMinU, maxV);
			tessellator.a(midX, y + 0, minZ, inputMaxU, maxV);
			tessellator.a(midX, y + 1, minZ, inputMaxU, minV);
			tessellator.a(midX, y + 1, minZ, inputMinU, minV);
			tessellator.a(midX, y + 0, minZ, inputMinU, maxV);
			tessellator.a(midX, y + 0, maxZ, inputMaxU, maxV);
			tessellator.a(midX, y + 1, maxZ, inputMaxU, minV);
			if (renderUp)
			{
				tessellator.a(paneMax, y + 1, maxZ, sideInputMaxU, sideMaxV2);
				tessellator.a(paneMax, y + 1, minZ, sideInputMaxU, sideMinV);
				tessellator.a(paneMin, y + 1, minZ, sideInputMinU, sideMinV);
				tessellator.a(paneMin, y + 1, maxZ, sideInputMinU, sideMaxV2);
				tessellator.a(paneMax, y + 1, minZ, sideInputMaxU, sideMaxV2);
				tessellator.a(paneMax, y + 1, maxZ, sideInputMaxU, sideMinV);
				tessellator.a(paneMin, y + 1, maxZ, sideInputMinU, sideMinV);
				tessellator.a(paneMin, y + 1, minZ, sideInputMinU, sideMaxV2);
			} else
			{
				if (y < worldHeight - 1)
				{
					if (renderer.a.c(x, y + 1, z - 1))
					{
						tessellator.a(paneMin, y + 1, minZ, sideInputMaxU, sideMinV);
						tessellator.a(paneMin, y + 1, midZ, sideInputMaxU, sideMaxV);
						tessellator.a(paneMax, y + 1, midZ, sideInputMinU, sideMaxV);
						tessellator.a(paneMax, y + 1, minZ, sideInputMinU, sideMinV);
						tessellator.a(paneMin, y + 1, midZ, sideInputMaxU, sideMinV);
						tessellator.a(paneMin, y + 1, minZ, sideInputMaxU, sideMaxV);
						tessellator.a(paneMax, y + 1, minZ, sideInputMinU, sideMaxV);
						tessellator.a(paneMax, y + 1, midZ, sideInputMinU, sideMinV);
					}

					if (renderer.a.c(x, y + 1, z + 1))
					{
						tessellator.a(paneMin, y + 1, midZ, sideInputMinU, sideMaxV);
						tessellator.a(paneMin, y + 1, maxZ, sideInputMinU, sideMaxV2);
						tessellator.a(paneMax, y + 1, maxZ, sideInputMaxU, sideMaxV2);
						tessellator.a(paneMax, y + 1, midZ, sideInputMaxU, sideMaxV);
						tessellator.a(paneMin, y + 1, maxZ, sideInputMinU, sideMaxV);
						tessellator.a(paneMin, y + 1, midZ, sideInputMinU, sideMaxV2);
						tessellator.a(paneMax, y + 1, midZ, sideInputMaxU, sideMaxV2);
						tessellator.a(paneMax, y + 1, maxZ, sideInputMaxU, sideMaxV);
					}
				}
			}

			// Bottom strips at y, gated like the top ones: renderDown first, then y > 1 and the
			// diagonal cells below.
			if (renderDown)
			{
				tessellator.a(paneMax, y, maxZ, sideInputMaxU, sideMaxV2);
				tessellator.a(paneMax, y, minZ, sideInputMaxU, sideMinV);
				tessellator.a(paneMin, y, minZ, sideInputMinU, sideMinV);
				tessellator.a(paneMin, y, maxZ, sideInputMinU, sideMaxV2);
				tessellator.a(paneMax, y, minZ, sideInputMaxU, sideMaxV2);
				tessellator.a(paneMax, y, maxZ, sideInputMaxU, sideMinV);
				tessellator.a(paneMin, y, maxZ, sideInputMinU, sideMinV);
				tessellator.a(paneMin, y, minZ, sideInputMinU, sideMaxV2);
			} else
			{
				if (y > 1)
				{
					if (renderer.a.c(x, y - 1, z - 1))
					{
						tessellator.a(paneMin, y, minZ, sideInputMaxU, sideMinV);
						tessellator.a(paneMin, y, midZ, sideInputMaxU, sideMaxV);
						tessellator.a(paneMax, y, midZ, sideInputMinU, sideMaxV);
						tessellator.a(paneMax, y, minZ, sideInputMinU, sideMinV);
						tessellator.a(paneMin, y, midZ, sideInputMaxU, sideMinV);
						tessellator.a(paneMin, y, minZ, sideInputMaxU, sideMaxV);
						tessellator.a(paneMax, y, minZ, sideInputMinU, sideMaxV);
						tessellator.a(paneMax, y, midZ, sideInputMinU, sideMinV);
					}

					if (renderer.a.c(x, y - 1, z + 1))
					{
						tessellator.a(paneMin, y, midZ, sideInputMinU, sideMaxV);
						tessellator.a(paneMin, y, maxZ, sideInputMinU, sideMaxV2);
						tessellator.a(paneMax, y, maxZ, sideInputMaxU, sideMaxV2);
						tessellator.a(paneMax, y, midZ, sideInputMaxU, sideMaxV);
						tessellator.a(paneMin, y, maxZ, sideInputMinU, sideMaxV);
						tessellator.a(paneMin, y, midZ, sideInputMinU, sideMaxV2);
						tessellator.a(paneMax, y, midZ, sideInputMaxU, sideMaxV2);
						tessellator.a(paneMax, y, maxZ, sideInputMaxU, sideMaxV);
					}
				}
			}
		}
		// Reached on every matching call, whatever was drawn.
		return true;
	}

	/**
	 * False, so no 3D inventory model is requested; renderInventoryBlock draws nothing either.
	 */
	@Override
	public boolean shouldRender3DInInventory()
	{
		return false;
	}

	/**
	 * Returns the ID reserved in the constructor.
	 */
	@Override
	public int getRenderId()
	{
		return renderID;
	}
}
