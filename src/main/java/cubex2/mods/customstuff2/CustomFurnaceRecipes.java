/*
 * Keeps smelting results for each named recipe list in two maps behind one shared instance. One
 * map is keyed by item id alone and the other by item id together with metadata. Lookup tries the
 * metadata map first and falls back to the id-only map.
 */
package cubex2.mods.customstuff2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import unnamed.rj;

public class CustomFurnaceRecipes
{
    private static final CustomFurnaceRecipes instance = new CustomFurnaceRecipes();
    private HashMap smeltingLists = new HashMap();
    private HashMap metaSmeltingLists = new HashMap();

    public static final CustomFurnaceRecipes getInstance()
    {
        return instance;
    }

    /**
     * Adds a smelting recipe usable by custom furnace which accepts any metadata.
     */
    public void addSmelting(int itemID, rj result, String recipeList)
    {
        if (!smeltingLists.containsKey(recipeList))
        {
            smeltingLists.put(recipeList, new HashMap());
        }
        ((Map) smeltingLists.get(recipeList)).put(itemID, result);
    }

    /**
     * Adds a smelting recipe usable by custom furnace with a specific metadata.
     */
    public void addSmelting(int itemID, int meta, rj result, String recipeList)
    {
        if (!metaSmeltingLists.containsKey(recipeList))
        {
            metaSmeltingLists.put(recipeList, new HashMap());
        }
        ((Map) metaSmeltingLists.get(recipeList)).put(Arrays.asList(itemID, meta), result);
    }

    /**
     * Returns the smelting result of an input item.<br>
     * Recipes which are registered for a specific metadata are preferred. Only if there aren't any such recipes
     * the
     * ones with metadata wildcard are used.
     *
     * @param item The input item to look the result up for.
     * @return The smelting result. Null if no recipe was found.
     */
    public rj getSmeltingResult(rj item, String recipeList)
    {
        if (item != null)
        {
            // For an item with c 5 and j() 2 the key is [5, 2]. A list name with no metadata map
            // gives null here and goes straight to the wildcard map.
            rj result = metaSmeltingLists.containsKey(recipeList) ? (rj) ((Map) metaSmeltingLists.get(recipeList)).get(Arrays.asList(item.c, item.j())) : null;
            if (result != null)
            {
                return result;
            }
            if (smeltingLists.containsKey(recipeList))
            {
                return (rj) ((Map) smeltingLists.get(recipeList)).get(item.c);
            }
        }
        // A null item, an unknown list or a miss in both maps all give null.
        return null;
    }
}
