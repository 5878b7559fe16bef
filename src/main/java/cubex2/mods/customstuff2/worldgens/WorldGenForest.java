/*
 * Grows a small tree at (x, y, z). a checks for room and then the ground beneath, then lays leaf
 * layers and a trunk column, returning true only when the tree grew.
 */
package cubex2.mods.customstuff2.worldgens;

import java.util.Random;

import unnamed.aig;
import unnamed.up;
import unnamed.xy;

public class WorldGenForest extends xy
{
	private final int woodId;
	private final int woodMd;
	private final int leavesId;
	private final int leavesMd;
	private final int baseHeight;

	public WorldGenForest(int woodId, int woodMd, int leavesId, int leavesMd, int baseHeight, boolean notify)
	{
		super(notify);
		this.woodId = woodId;
		this.woodMd= woodMd;
		this.leavesId = leavesId;
		this.leavesMd = leavesMd;
		this.baseHeight = baseHeight == -1 ? 5 : baseHeight;
	}
	
	@Override
	public boolean a(up world, Random rand, int x, int y, int z)
	{
		int treeHeight = rand.nextInt(3) + this.baseHeight;
		boolean canGrow = true;

		if (y >= 1 && y + treeHeight + 1 <= 256)
		{
			int checkZ;
			int blockId;

			// The room check covers y up to y + height + 1. It checks a single cell at y, radius 1
			// above, and radius 2 in the top three layers. Any value other than 0 or leavesId
			// fails it.
			for (int checkY = y; checkY <= y + 1 + treeHeight; ++checkY)
			{
				byte radius = 1;

				if (checkY == y)
				{
					radius = 0;
				}

				if (checkY >= y + 1 + treeHeight - 2)
				{
					radius = 2;
				}

				for (int checkX = x - radius; checkX <= x + radius && canGrow; ++checkX)
				{
					for (checkZ = z - radius; checkZ <= z + radius && canGrow; ++checkZ)
					{
						if (checkY >= 0 && checkY < 256)
						{
							blockId = world.a(checkX, checkY, checkZ);

							if (blockId != 0 && blockId != leavesId)
							{
								canGrow = false;
							}
						}
						else
						{
							canGrow = false;
						}
					}
				}
			}

			if (!canGrow)
			{
				return false;
			}
			else
			{
				int groundId = world.a(x, y - 1, z);

				if ((groundId == aig.u.ca || groundId == aig.v.ca) && y < 256 - treeHeight - 1)
				{
					a(world, x, y - 1, z, aig.v.ca);
					int layerY;
					int layerOffset;
					int leafRadius;
					int leafX;
					int offsetX;

					// Four leaf layers end at y + height. Their radius is 1 - layerOffset / 2 with
					// Java truncation, so layerOffset = -3..0 gives 2, 2, 1, 1. Corner cells are kept
					// only on a random half of tries, and never on the top layer.
					for (layerY = y - 3 + treeHeight; layerY <= y + treeHeight; ++layerY)
					{
						layerOffset = layerY - (y + treeHeight);
						leafRadius = 1 - layerOffset / 2;

						for (leafX = x - leafRadius; leafX <= x + leafRadius; ++leafX)
						{
							offsetX = leafX - x;

							for (int leafZ = z - leafRadius; leafZ <= z + leafRadius; ++leafZ)
							{
								int offsetZ = leafZ - z;

								if ((Math.abs(offsetX) != leafRadius || Math.abs(offsetZ) != leafRadius || rand.nextInt(2) != 0 && layerOffset != 0) && !aig.n[world.a(leafX, layerY, leafZ)])
								{
									a(world, leafX, layerY, leafZ, leavesId, leavesMd);
								}
							}
						}
					}

					// The trunk goes only through cells that are 0 or leavesId, so it does not
					// overwrite anything else.
					for (int trunkY = 0; trunkY < treeHeight; ++trunkY)
					{
						blockId = world.a(x, y + trunkY, z);

						if (blockId == 0 || blockId == leavesId)
						{
							a(world, x, y + trunkY, z, woodId, woodMd);
						}
					}

					return true;
				}
				else
				{
					return false;
				}
			}
		}
		else
		{
			return false;
		}
	}
}
