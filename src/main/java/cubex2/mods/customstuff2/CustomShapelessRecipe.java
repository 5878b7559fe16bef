/*
 * Shapeless recipe matched against a crafting grid of configurable size. Every filled grid cell
 * must use up one entry of the input list (an entry is a stack, or a list of stacks from the ore
 * dictionary); the recipe matches when no cell is left over and every entry was used.
 * b(craftMatrix) builds a new result from the stored output.
 */
package cubex2.mods.customstuff2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.pb;
import unnamed.rj;
import unnamed.tf;

public class CustomShapelessRecipe implements tf
{
    private int matrixWidth;
    private int matrixHeight;

    /**
     * Is the ItemStack that you get when craft the recipe.
     */
    private rj recipeOutput;

    /**
     * Is a List of ItemStack that composes the recipe.
     */
    private List recipeItems;

    public CustomShapelessRecipe(int matrixWidth, int matrixHeight, rj output, List items)
    {
        this.matrixWidth = matrixWidth;
        this.matrixHeight = matrixHeight;
        this.recipeOutput = output;
        this.recipeItems = items;
    }

    /**
     * Used to check if a recipe matches current crafting inventory
     */
    @Override
    public boolean a(pb craftMatrix)
    {
        ArrayList remaining = new ArrayList(recipeItems);

        for (int y = 0; y < matrixHeight; ++y)
        {
            for (int x = 0; x < matrixWidth; ++x)
            {
                rj matrixStack = craftMatrix.b(x, y);

                if (matrixStack != null)
                {
                    boolean found = false;

                    for (Iterator it = remaining.iterator(); it.hasNext();)
                    {
                        if (CustomShapedOreRecipe.matches(it.next(), matrixStack))
                        {
                            // Each entry covers one cell only, so it is removed once used.
                            it.remove();
                            found = true;
                            break;
                        }
                    }

                    if (!found)
                    {
                        return false;
                    }
                }
            }
        }

        return remaining.isEmpty();
    }

    /**
     * Returns an Item that is the result of this recipe
     */
    @Override
    public rj b(pb craftMatrix)
    {
        return new rj(recipeOutput.c, recipeOutput.a, recipeOutput.j());
    }

    /**
     * Returns the size of the recipe area
     */
    public int a()
    {
        return recipeItems.size();
    }

    public rj b()
    {
        return recipeOutput;
    }
}
