/*
 * Keeps named lists of custom recipes behind a single shared instance and finds the result for a
 * crafting grid of any size. Matching first tries a two-item repair. It then walks the requested
 * lists in order: "vanilla" takes the list from td.a().b(), and any other name takes a stored
 * list. Each recipe is converted into a custom recipe bound to the grid size before it is tested.
 */
package cubex2.mods.customstuff2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraftforge.oredict.ShapedOreRecipe;

import unnamed.pb;
import unnamed.rh;
import unnamed.rj;
import unnamed.td;
import unnamed.tf;
import unnamed.tg;
import unnamed.th;

public class CustomCraftingManager
{
    private static final CustomCraftingManager instance = new CustomCraftingManager();
    /**
     * Maps a list name to its ArrayList; addRecipe and getRecipeList each create a list on first
     * use of a name.
     */
    private HashMap recipes = new HashMap();

    public static final CustomCraftingManager getInstance()
    {
        return instance;
    }

    /**
     * Attempts to match the current crafting inventory to a recipe in the given recipe lists. Returns the output ItemStack
     * of the first recipe that matches. Returns null if no recipe matches.
     */
    public rj findMatchingRecipe(pb craftMatrix, int matrixWidth, int matrixHeight, String[] recipeLists)
    {
        int stackCount = 0;
        rj firstStack = null;
        rj secondStack = null;
        int j;
        /**
         * If the given inventory contains only two items, then this checks repair recipes (if the items are repair-able)
         */
        for (j = 0; j < craftMatrix.i_(); ++j)
        {
            rj slotStack = craftMatrix.a(j);

            if (slotStack != null)
            {
                if (stackCount == 0)
                {
                    firstStack = slotStack;
                }
                if (stackCount == 1)
                {
                    secondStack = slotStack;
                }
                ++stackCount;
            }
        }

        // Repair needs exactly two stacks with equal c and an a of 1 each. With l() 100 and i()
        // values 60 and 70, the remaining values 40 and 30 plus 10 give 80, so the new damage is
        // 20. Results below zero are clamped to 0.
        if (stackCount == 2 && firstStack.c == secondStack.c && firstStack.a == 1 && secondStack.a == 1 && rh.e[firstStack.c] != null && rh.e[firstStack.c].isRepairable())
        {
            rh item = rh.e[firstStack.c];
            int remaining1 = item.l() - firstStack.i();
            int remaining2 = item.l() - secondStack.i();
            int combinedRemaining = remaining1 + remaining2 + item.l() * 10 / 100;
            int newDamage = item.l() - combinedRemaining;

            if (newDamage < 0)
            {
                newDamage = 0;
            }

            return new rj(firstStack.c, 1, newDamage);
        }

        List list;
        tf irecipe;

        // Lists are tried in the order given and the first matching recipe wins, so earlier lists
        // take priority.
        for (String recipeList : recipeLists)
        {
            if (recipeList.equals("vanilla"))
            {
                list = td.a().b();
            } else
            {
                list = getRecipeList(recipeList);
            }
            for (j = 0; j < list.size(); ++j)
            {
                // A new converted recipe is built for every entry on every call. Recipe types
                // other than the three handled ones are tested as they are.
                irecipe = getCustomRecipe((tf) list.get(j), matrixWidth, matrixHeight);

                if (irecipe.a(craftMatrix))
                {
                    return irecipe.b(craftMatrix);
                }
            }
        }

        return null;

    }

    private tf getCustomRecipe(tf irecipe, int matrixWidth, int matrixHeight)
    {
        if (irecipe instanceof tg)
        {
            irecipe = Converter.shapedToCustomShapedRecipe((tg) irecipe, matrixWidth, matrixHeight);
        } else if (irecipe instanceof th)
        {
            irecipe = Converter.shapelessToCustomShapelessRecipe((th) irecipe, matrixWidth, matrixHeight);
        } else if (irecipe instanceof ShapedOreRecipe)
        {
            irecipe = Converter.shapedOreToCustomShapedOreRecipe((ShapedOreRecipe) irecipe, matrixWidth, matrixHeight);
        }
        return irecipe;
    }

    public void addRecipe(tf recipe, String recipeList)
    {
        if (!recipes.containsKey(recipeList))
        {
            recipes.put(recipeList, new ArrayList());
        }
        ((ArrayList) recipes.get(recipeList)).add(recipe);
    }

    /**
     * Never returns null: an unknown name gets an empty list stored for it. The stored list itself
     * is returned, so changes made to it change the manager's recipes.
     */
    public List getRecipeList(String recipeList)
    {
        if (!recipes.containsKey(recipeList))
        {
            recipes.put(recipeList, new ArrayList());
        }
        return (List) recipes.get(recipeList);
    }
}
