/*
 * Stand-in of the loader's IWorldGenerator: registered through GameRegistry and called once per
 * generated chunk. The mod's WorldGenerationManager places its trees, ores and flowers this way.
 */
package cpw.mods.fml.common;

import java.util.Random;

import unnamed.up;
import unnamed.wi;

public interface IWorldGenerator
{
    void generate(Random random, int chunkX, int chunkZ, up world, wi chunkGenerator, wi chunkProvider);
}
