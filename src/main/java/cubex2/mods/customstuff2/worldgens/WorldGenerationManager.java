/*
 * Holds the custom world generators that the mod declares and runs them for each chunk through
 * FML's IWorldGenerator hook. The constructor registers the instance with GameRegistry and builds
 * a map from type strings to a generator class and its attributes class. addWorldGen uses that
 * pair to load attributes from a file via mod.getAttributes and to construct the generator
 * reflectively. generate then calls each stored generator in insertion order, skipping those whose
 * dimension flag is off for the chunk generator's class.
 */
package cubex2.mods.customstuff2.worldgens;

import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.common.registry.GameRegistry;

import cubex2.mods.customstuff2.engine.Mod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import unnamed.up;
import unnamed.wi;
import unnamed.xj;
import unnamed.xn;
import unnamed.xo;

public class WorldGenerationManager implements IWorldGenerator
{
    private Mod mod;
    private ArrayList worldGens;
    private HashMap attributeMap;

    public WorldGenerationManager(Mod mod)
    {
        this.mod = mod;
        worldGens = new ArrayList();
        // worldGens is created before registration, so the list exists for any later generate
        // call.
        GameRegistry.registerWorldGenerator(this);

        initAttributeMap();
    }

    private void initAttributeMap()
    {
        attributeMap = new HashMap();
        // Each value is a pair: index 0 the generator class, index 1 its attributes class.
        attributeMap.put("tree", new Class[]{CustomWorldGenTree.class, WorldGenTreeAttributes.class});
        attributeMap.put("ore", new Class[]{CustomWorldGenOre.class, WorldGenOreAttributes.class});
        attributeMap.put("flower", new Class[]{CustomWorldGenFlowers.class, WorldGenFlowerAttributes.class});
    }

    public void addWorldGen(String file, String type) throws Exception
    {
        // Unknown types fail here, before any attributes are loaded.
        if (!attributeMap.containsKey(type)) throw new IllegalArgumentException("Invalid world generation type: " + type);

        Class worldGenClass = ((Class[]) attributeMap.get(type))[0];
        Class attributesClass = ((Class[]) attributeMap.get(type))[1];

        WorldGenerationAttributes attributes = (WorldGenerationAttributes) mod.getAttributes(attributesClass, "worldGeneration", file);
        attributes.type = type;
        // Needs a public constructor whose single parameter is exactly the attributes class;
        // reflection failures propagate, and nothing is added to worldGens.
        CustomWorldGenerator worldGen = (CustomWorldGenerator) worldGenClass.getConstructor(attributesClass).newInstance(attributes);
        worldGens.add(worldGen);
    }

    @Override
    public void generate(Random random, int chunkX, int chunkZ, up world, wi chunkGenerator, wi chunkProvider)
    {
        for (CustomWorldGenerator worldGen : (ArrayList<CustomWorldGenerator>) worldGens)
        {
            // A chunk generator that is none of these three classes runs every generator.
            if ((chunkGenerator instanceof xn && !worldGen.getAttributes().generateInOverworld.value)
                    || (chunkGenerator instanceof xj && !worldGen.getAttributes().generateInNether.value)
                    || (chunkGenerator instanceof xo && !worldGen.getAttributes().generateInEnd.value))
            {
                continue;
            }
            worldGen.generate(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }
}
