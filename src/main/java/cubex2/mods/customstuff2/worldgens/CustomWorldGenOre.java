/*
 * Writes a vein of a configured block into a chunk. generate picks start points like the flower
 * generator but without the +8 offset. generateAt sweeps a chain of ellipsoids along a line
 * segment, and canReplaceBlock decides which existing blocks each ellipsoid may overwrite.
 */
package cubex2.mods.customstuff2.worldgens;

import java.util.Random;

import unnamed.aig;
import unnamed.ih;
import unnamed.up;
import unnamed.wi;

public class CustomWorldGenOre extends CustomWorldGenerator
{
	private WorldGenOreAttributes worldGen;

	public CustomWorldGenOre(WorldGenOreAttributes worldGen)
	{
		this.worldGen = worldGen;
	}

	@Override
	public void generate(Random rand, int chunkX, int chunkZ, up world, wi chunkGeneratorIn, wi chunkProviderIn)
	{
		int generationsPerChunk = ih.d(this.worldGen.generationsPerChunk.value);
		for (int  i = 0; i < generationsPerChunk; ++i)
		{
			int x = chunkX * 16 + rand.nextInt(16);
			int y = rand.nextInt(worldGen.maxHeight.value + 1 - worldGen.minHeight.value) + worldGen.minHeight.value;
			int z = chunkZ * 16 + rand.nextInt(16);
			this.generateAt(rand, world, x, y, z);
		}
		if (rand.nextFloat() <= worldGen.generationsPerChunk.value - generationsPerChunk)
		{
			int x = chunkX * 16 + rand.nextInt(16);
			int y = rand.nextInt(worldGen.maxHeight.value + 1 - worldGen.minHeight.value) + worldGen.minHeight.value;
			int z = chunkZ * 16 + rand.nextInt(16);
			generateAt(rand, world, x, y, z);
		}
	}

	private void generateAt(Random rand, up world, int x, int y, int z)
	{
		int k;
		float f = rand.nextFloat() * (float)Math.PI;
		// The segment's ends are d0/d1 on x, d2/d3 on z and d4/d5 on y. The x and z ends sit on
		// either side of (x + 8, z + 8), spread by numberOfBlocks / 8 scaled by values of the
		// random f. Each y end is y - 2 to y.
		double d0 = (double)((float)(x + 8) + ih.a(f) * (float)worldGen.numberOfBlocks.value / 8.0F);
		double d1 = (double)((float)(x + 8) - ih.a(f) * (float)worldGen.numberOfBlocks.value / 8.0F);
		double d2 = (double)((float)(z + 8) + ih.b(f) * (float)worldGen.numberOfBlocks.value / 8.0F);
		double d3 = (double)((float)(z + 8) - ih.b(f) * (float)worldGen.numberOfBlocks.value / 8.0F);
		double d4 = (double)(y + rand.nextInt(3) - 2);
		double d5 = (double)(y + rand.nextInt(3) - 2);
		int blocks = 0;
		// Walks numberOfBlocks + 1 evenly spaced centres from one end to the other. At each centre
		// d9 is a random size in [0, numberOfBlocks / 16), for example below 1 for 16 blocks. d9
		// scales d10, the extent on x and z, and d11, the extent on y.
		for (k = 0; k <= worldGen.numberOfBlocks.value; ++k)
		{
			double d6 = d0 + (d1 - d0) * (double)k / (double)worldGen.numberOfBlocks.value;
			double d7 = d4 + (d5 - d4) * (double)k / (double)worldGen.numberOfBlocks.value;
			double d8 = d2 + (d3 - d2) * (double)k / (double)worldGen.numberOfBlocks.value;
			double d9 = rand.nextDouble() * (double)worldGen.numberOfBlocks.value / 16.0D;
			double d10 = (double)(ih.a((float)k * (float)Math.PI / (float)worldGen.numberOfBlocks.value) + 1.0F) * d9 + 1.0D;
			double d11 = (double)(ih.a((float)k * (float)Math.PI / (float)worldGen.numberOfBlocks.value) + 1.0F) * d9 + 1.0D;
			int k1 = ih.c(d6 - d10 / 2.0D);
			int l1 = ih.c(d7 - d11 / 2.0D);
			int i2 = ih.c(d8 - d10 / 2.0D);
			int j2 = ih.c(d6 + d10 / 2.0D);
			int k2 = ih.c(d7 + d11 / 2.0D);
			int l2 = ih.c(d8 + d10 / 2.0D);

			// The tests are nested so each axis is pruned early. A column is skipped once the x
			// term alone reaches 1, and a row once x plus y reaches 1, before the full ellipsoid
			// test.
			for (int i3 = k1; i3 <= j2; ++i3)
			{
				double d12 = ((double)i3 + 0.5D - d6) / (d10 / 2.0D);

				if (d12 * d12 < 1.0D)
				{
					for (int j3 = l1; j3 <= k2; ++j3)
					{
						double d13 = ((double)j3 + 0.5D - d7) / (d11 / 2.0D);
						if (d12 * d12 + d13 * d13 < 1.0D)
						{
							for (int k3 = i2; k3 <= l2; ++k3)
							{
								double d14 = ((double)k3 + 0.5D - d8) / (d10 / 2.0D);
								// blocks++ runs only after the ellipsoid and replace tests pass.
								// So at most numberOfBlocks positions are passed to world.d per
								// vein, even where ellipsoids overlap.
								if (d12 * d12 + d13 * d13 + d14 * d14 < 1.0D && canReplaceBlock(world, i3, j3, k3) && blocks++ < worldGen.numberOfBlocks.value)
								{
									world.d(i3, j3, k3, worldGen.blockId.value, worldGen.blockMeta.value);
								}
							}
						}
					}
				}
			}
		}
	}


	private boolean canReplaceBlock(up world, int x, int y, int z)
	{
		int id = world.a(x, y, z);
		aig rBlock = aig.m[id];
		if (world.H().i() == 0) // Overworld
		{
			return rBlock != null && rBlock.isGenMineableReplaceable(world, x, y, z);
		}
		else if (world.H().i() == -1) // Nether
		{
			return rBlock != null && rBlock == aig.bb;
		}
		else if (world.H().i() == 1) // End
		{
			return rBlock != null && rBlock == aig.bJ;
		}

		return false;
	}

	@Override
	public WorldGenerationAttributes getAttributes()
	{
		return worldGen;
	}
}
