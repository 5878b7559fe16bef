/*
 * Stand-in of the loader's GameRegistry: keeps the registered world generators and runs them for
 * a chunk, and keeps the fuel handlers the game's furnace asks (the largest burn time wins). The
 * mod's WorldGenerationManager registers itself here, its start class a fuel handler.
 */
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IFuelHandler;
import cpw.mods.fml.common.IWorldGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.rj;
import unnamed.up;
import unnamed.wi;

public class GameRegistry
{
    private static List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();
    private static List<IFuelHandler> fuelHandlers = new ArrayList<IFuelHandler>();

    public static void registerWorldGenerator(IWorldGenerator generator)
    {
        worldGenerators.add(generator);
    }

    /**
     * Runs every generator for one chunk, each with a random seeded from the chunk position.
     */
    public static void generateWorld(int chunkX, int chunkZ, up world, wi chunkGenerator, wi chunkProvider)
    {
        long seed = chunkX * 341873128712L + chunkZ * 132897987541L;
        for (IWorldGenerator generator : worldGenerators)
        {
            generator.generate(new Random(seed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }

    public static void registerFuelHandler(IFuelHandler handler)
    {
        fuelHandlers.add(handler);
    }

    /** The largest burn time the fuel handlers give the stack, 0 when none does. */
    public static int getFuelValue(rj stack)
    {
        int value = 0;
        for (IFuelHandler handler : fuelHandlers)
        {
            value = Math.max(value, handler.getBurnTime(stack));
        }
        return value;
    }
}
