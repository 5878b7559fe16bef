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
		int step;
		float angle = rand.nextFloat() * (float)Math.PI;
		// The segment's ends are startX/endX on x, startZ/endZ on z and startY/endY on y. The x
		// and z ends sit on either side of (x + 8, z + 8), spread by numberOfBlocks / 8 scaled by
		// values of the random angle. Each y end is y - 2 to y.
		double startX = x + 8 + ih.a(angle) * worldGen.numberOfBlocks.value / 8.0F;
		double endX = x + 8 - ih.a(angle) * worldGen.numberOfBlocks.value / 8.0F;
		double startZ = z + 8 + ih.b(angle) * worldGen.numberOfBlocks.value / 8.0F;
		double endZ = z + 8 - ih.b(angle) * worldGen.numberOfBlocks.value / 8.0F;
		double startY = y + rand.nextInt(3) - 2;
		double endY = y + rand.nextInt(3) - 2;
		int blocks = 0;
		// Walks numberOfBlocks + 1 evenly spaced centres from one end to the other. At each centre
		// size is a random size in [0, numberOfBlocks / 16), for example below 1 for 16 blocks. size
		// scales extentXZ, the extent on x and z, and extentY, the extent on y.
		for (step = 0; step <= worldGen.numberOfBlocks.value; ++step)
		{
			double centreX = startX + (endX - startX) * step / worldGen.numberOfBlocks.value;
			double centreY = startY + (endY - startY) * step / worldGen.numberOfBlocks.value;
			double centreZ = startZ + (endZ - startZ) * step / worldGen.numberOfBlocks.value;
			double size = rand.nextDouble() * worldGen.numberOfBlocks.value / 16.0D;
			double extentXZ = (ih.a(step * (float)Math.PI / worldGen.numberOfBlocks.value) + 1.0F) * size + 1.0D;
			double extentY = (ih.a(step * (float)Math.PI / worldGen.numberOfBlocks.value) + 1.0F) * size + 1.0D;
			int minX = ih.c(centreX - extentXZ / 2.0D);
			int minY = ih.c(centreY - extentY / 2.0D);
			int minZ = ih.c(centreZ - extentXZ / 2.0D);
			int maxX = ih.c(centreX + extentXZ / 2.0D);
			int maxY = ih.c(centreY + extentY / 2.0D);
			int maxZ = ih.c(centreZ + extentXZ / 2.0D);

			// The tests are nested so each axis is pruned early. A column is skipped once the x
			// term alone reaches 1, and a row once x plus y reaches 1, before the full ellipsoid
			// test.
			for (int blockX = minX; blockX <= maxX; ++blockX)
			{
				double offsetX = (blockX + 0.5D - centreX) / (extentXZ / 2.0D);

				if (offsetX * offsetX < 1.0D)
				{
					for (int blockY = minY; blockY <= maxY; ++blockY)
					{
						double offsetY = (blockY + 0.5D - centreY) / (extentY / 2.0D);
						if (offsetX * offsetX + offsetY * offsetY < 1.0D)
						{
							for (int blockZ = minZ; blockZ <= maxZ; ++blockZ)
							{
								double offsetZ = (blockZ + 0.5D - centreZ) / (extentXZ / 2.0D);
								// blocks++ runs only after the ellipsoid and replace tests pass.
								// So at most numberOfBlocks positions are passed to world.d per
								// vein, even where ellipsoids overlap.
								if (offsetX * offsetX + offsetY * offsetY + offsetZ * offsetZ < 1.0D && canReplaceBlock(world, blockX, blockY, blockZ) && blocks++ < worldGen.numberOfBlocks.value)
								{
									world.d(blockX, blockY, blockZ, worldGen.blockId.value, worldGen.blockMeta.value);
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
