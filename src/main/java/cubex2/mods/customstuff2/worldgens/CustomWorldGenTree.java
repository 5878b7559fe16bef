/*
 * Grows trees of the configured type on the ground at random places of a chunk, generationsPerChunk
 * times (its fraction is the chance of one more).
 */
package cubex2.mods.customstuff2.worldgens;

import java.util.Random;

import unnamed.up;
import unnamed.wi;
import unnamed.xy;

public class CustomWorldGenTree extends CustomWorldGenerator
{
	private WorldGenerationAttributes worldGen;

	public CustomWorldGenTree(WorldGenTreeAttributes worldGen)
	{
		this.worldGen = worldGen;
	}

	@Override
	public void generate(Random rand, int chunkX, int chunkZ, up world, wi chunkGeneratorIn, wi chunkProviderIn)
	{
		WorldGenTreeAttributes tree = (WorldGenTreeAttributes) worldGen;
		int generations = (int) worldGen.generationsPerChunk.value;
		if (rand.nextFloat() < worldGen.generationsPerChunk.value - generations)
			generations++;

		for (int i = 0; i < generations; i++)
		{
			int x = chunkX * 16 + rand.nextInt(16) + 8;
			int z = chunkZ * 16 + rand.nextInt(16) + 8;
			int y = worldGen.maxHeight.value;
			while (y > worldGen.minHeight.value && world.c(x, y - 1, z))
				y--;
			createTree(tree.treeType.value, tree.treeHeight.value, tree.woodId.value, tree.woodMetadata.value, tree.leavesId.value, tree.leavesMetadata.value, false).a(world, rand, x, y, z);
		}
	}

	/** The tree generator for a tree type; oak (or normal) and redwood both use WorldGenTrees. */
	public static xy createTree(String type, int height, int woodId, int woodMeta, int leavesId, int leavesMeta, boolean notify)
	{
		if (type.equals("birch"))
			return new WorldGenForest(woodId, woodMeta, leavesId, leavesMeta, height, notify);
		if (type.equals("jungle"))
			return new WorldGenHugeTrees(notify, height, woodId, woodMeta, leavesId, leavesMeta);
		return new WorldGenTrees(notify, height, woodId, woodMeta, leavesId, leavesMeta, false);
	}

	@Override
	public WorldGenerationAttributes getAttributes()
	{
		return worldGen;
	}
}
