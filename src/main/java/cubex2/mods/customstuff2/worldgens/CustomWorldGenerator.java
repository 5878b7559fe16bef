/*
 * Base type for chunk generators: generate gets a random source, chunk coordinates and the world,
 * and getAttributes returns the generator's settings.
 */
package cubex2.mods.customstuff2.worldgens;

import java.util.Random;

import unnamed.up;
import unnamed.wi;

public abstract class CustomWorldGenerator
{
	public abstract void generate(Random rand, int chunkX, int chunkZ, up world, wi chunkGeneratorIn, wi chunkProviderIn);

    public abstract WorldGenerationAttributes getAttributes();
}
