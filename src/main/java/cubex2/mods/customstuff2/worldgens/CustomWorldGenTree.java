/*
 * Keeps the tree attributes passed to its constructor, held under the general
 * WorldGenerationAttributes type, as a subclass of CustomWorldGenerator.
 */
package cubex2.mods.customstuff2.worldgens;

import java.util.Random;

import unnamed.up;
import unnamed.wi;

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

	}

	@Override
	public WorldGenerationAttributes getAttributes()
	{
		return null;
	}
}
