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
		boolean flag = true;

		if (y >= 1 && y + treeHeight + 1 <= 256)
		{
			int i1;
			int j1;
			int k1;
			int l1;

			// The room check covers y up to y + height + 1. It checks a single cell at y, radius 1
			// above, and radius 2 in the top three layers. Any value other than 0 or leavesId
			// fails it.
			for (i1 = y; i1 <= y + 1 + treeHeight; ++i1)
			{
				byte b0 = 1;

				if (i1 == y)
				{
					b0 = 0;
				}

				if (i1 >= y + 1 + treeHeight - 2)
				{
					b0 = 2;
				}

				for (j1 = x - b0; j1 <= x + b0 && flag; ++j1)
				{
					for (k1 = z - b0; k1 <= z + b0 && flag; ++k1)
					{
						if (i1 >= 0 && i1 < 256)
						{
							l1 = world.a(j1, i1, k1);

							if (l1 != 0 && l1 != leavesId)
							{
								flag = false;
							}
						}
						else
						{
							flag = false;
						}
					}
				}
			}

			if (!flag)
			{
				return false;
			}
			else
			{
				i1 = world.a(x, y - 1, z);

				if ((i1 == aig.u.ca || i1 == aig.v.ca) && y < 256 - treeHeight - 1)
				{
					a(world, x, y - 1, z, aig.v.ca);
					int i2;
					int j2;

					// Four leaf layers end at y + height. Their radius is 1 - k1 / 2 with Java
					// truncation, so k1 = -3..0 gives 2, 2, 1, 1. Corner cells are kept only on a
					// random half of tries, and never on the top layer.
					for (j1 = y - 3 + treeHeight; j1 <= y + treeHeight; ++j1)
					{
						k1 = j1 - (y + treeHeight);
						l1 = 1 - k1 / 2;

						for (i2 = x - l1; i2 <= x + l1; ++i2)
						{
							j2 = i2 - x;

							for (int k2 = z - l1; k2 <= z + l1; ++k2)
							{
								int l2 = k2 - z;

								if ((Math.abs(j2) != l1 || Math.abs(l2) != l1 || rand.nextInt(2) != 0 && k1 != 0) && !aig.n[world.a(i2, j1, k2)])
								{
									a(world, i2, j1, k2, leavesId, leavesMd);
								}
							}
						}
					}

					// The trunk goes only through cells that are 0 or leavesId, so it does not
					// overwrite anything else.
					for (j1 = 0; j1 < treeHeight; ++j1)
					{
						k1 = world.a(x, y + j1, z);

						if (k1 == 0 || k1 == leavesId)
						{
							a(world, x, y + j1, z, woodId, woodMd);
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
