/*
 * Scatters a configured block around random points in a chunk. generate picks the points, and
 * generateAt makes blockRate tries around each one. canPlaceBlock tests the block beneath each
 * try, using a branch chosen by world.H().i().
 */
package cubex2.mods.customstuff2.worldgens;

import java.util.Random;

import unnamed.aig;
import unnamed.ih;
import unnamed.up;
import unnamed.wi;

public class CustomWorldGenFlowers extends CustomWorldGenerator
{
	private WorldGenFlowerAttributes worldGen;

	public CustomWorldGenFlowers(WorldGenFlowerAttributes worldGen)
	{
		this.worldGen = worldGen;
	}

	@Override
	public void generate(Random rand, int chunkX, int chunkZ, up world, wi chunkGeneratorIn, wi chunkProviderIn)
	{
		int generationsPerChunk = ih.d(this.worldGen.generationsPerChunk.value);
		int i;
		int x;
		int y;
		int z;

		for (i = 0; i < generationsPerChunk; ++i)
		{
			x = chunkX * 16 + rand.nextInt(16) + 8;
			// y is uniform in minHeight..maxHeight inclusive. If maxHeight is below minHeight, the
			// bound is not positive and nextInt throws IllegalArgumentException.
			y = rand.nextInt(worldGen.maxHeight.value + 1 - worldGen.minHeight.value) + worldGen.minHeight.value;
			z = chunkZ * 16 + rand.nextInt(16) + 8;
			this.generateAt(rand, world, x, y, z);
		}
		// The part of generationsPerChunk.value beyond the whole count is the chance of one extra
		// point. With 2.25 and a count of 2, the extra point runs when nextFloat() is at most
		// 0.25.
		if (rand.nextFloat() <= worldGen.generationsPerChunk.value - generationsPerChunk)
		{
			x = chunkX * 16 + rand.nextInt(16) + 8;
			y = rand.nextInt(worldGen.maxHeight.value + 1 - worldGen.minHeight.value) + worldGen.minHeight.value;
			z = chunkZ * 16 + rand.nextInt(16) + 8;
			generateAt(rand, world, x, y, z);
		}
	}

	public void generateAt(Random rand, up worldIn, int x, int y, int z)
	{
		for (int i = 0; i < worldGen.blockRate.value; ++i)
		{
			// Each try lands within -7..7 of the point on x and z and within -3..3 on y. Each
			// offset is the difference of two draws, so tries cluster toward the point.
			int x1 = x + rand.nextInt(8) - rand.nextInt(8);
			int y1 = y + rand.nextInt(4) - rand.nextInt(4);
			int z1 = z + rand.nextInt(8) - rand.nextInt(8);

			if (worldIn.c(x1, y1, z1) && canPlaceBlock(worldIn, x1, y1 - 1, z1))
			{
				worldIn.c(x1, y1, z1, worldGen.blockId.value, worldGen.blockMeta.value);
			}
		}
	}
	
	
	private boolean canPlaceBlock(up world, int x, int y, int z)
	{
		int id = world.a(x, y, z);
		aig block = aig.m[id];
		if (world.H().i() == 0) // Overworld
		{
			return block != null && (id == aig.u.ca || id == aig.v.ca || id == aig.aA.ca) && block.d(world, x, y, z);
		}
		else if (world.H().i() == -1) // Nether
		{
			return block != null && block == aig.bb && block.d(world, x, y, z);
		}
		else if (world.H().i() == 1) // End
		{
			return block != null && block == aig.bJ && block.d(world, x, y, z);
		}

		return false;
	}

	@Override
	public WorldGenerationAttributes getAttributes()
	{
		return worldGen;
	}
}
