/*
 * Implements a shaped recipe that can sit anywhere in a crafting grid of configurable size.
 * a(craftMatrix) slides the recipe over every offset that fits and tries each offset mirrored
 * first, then as stored. checkMatch compares every grid cell with the recipe cell it covers.
 * b(craftMatrix) builds a new result from the stored output.
 */
package cubex2.mods.customstuff2;

import unnamed.pb;
import unnamed.rj;
import unnamed.tf;

public class CustomShapedRecipe implements tf
{
    /**
     * How many horizontal slots this recipe is wide.
     */
    private int recipeWidth;

    /**
     * How many vertical slots this recipe uses.
     */
    private int recipeHeight;

    /**
     * Size of the grid being matched. Both the offset range in a and the cell scan in checkMatch
     * depend on these values, so they must match the grid that is passed in.
     */
    private int matrixWidth;
    private int matrixHeight;

    /**
     * Is a array of ItemStack that composes the recipe.
     */
    private rj[] recipeItems;

    /**
     * Is the ItemStack that you get when craft the recipe.
     */
    private rj recipeOutput;

    public CustomShapedRecipe(int width, int height, int matrixWidth, int matrixHeight, rj[] items, rj output)
    {
        this.recipeWidth = width;
        this.recipeHeight = height;
        this.matrixWidth = matrixWidth;
        this.matrixHeight = matrixHeight;
        this.recipeItems = items;
        this.recipeOutput = output;
    }

    /**
     * Used to check if a recipe matches current crafting inventory
     */
    @Override
    public boolean a(pb craftMatrix)
    {
        // For a 3x3 grid and a 2x3 recipe, offsetX runs from 0 to 1 and offsetY only takes 0.
        // That gives two positions, each tried twice.
        for (int offsetX = 0; offsetX <= matrixWidth - recipeWidth; ++offsetX)
        {
            for (int offsetY = 0; offsetY <= matrixHeight - recipeHeight; ++offsetY)
            {
                if (this.checkMatch(craftMatrix, offsetX, offsetY, true))
                {
                    return true;
                }

                if (this.checkMatch(craftMatrix, offsetX, offsetY, false))
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Checks if the region of a crafting inventory is match for the recipe.
     */
    private boolean checkMatch(pb craftMatrix, int offsetX, int offsetY, boolean mirrored)
    {
        // Every grid cell is scanned, not only the covered ones, so an item outside the recipe
        // area makes the match fail.
        for (int x = 0; x < matrixWidth; ++x)
        {
            for (int y = 0; y < matrixHeight; ++y)
            {
                int recipeX = x - offsetX;
                int recipeY = y - offsetY;
                rj recipeStack = null;

                if (recipeX >= 0 && recipeY >= 0 && recipeX < recipeWidth && recipeY < recipeHeight)
                {
                    if (mirrored)
                    {
                        // Mirroring flips the column only: with width 3, recipeX 0 and recipeY 1,
                        // the index is 3-0-1+3 = 5 instead of 3.
                        recipeStack = recipeItems[recipeWidth - recipeX - 1 + recipeY * recipeWidth];
                    } else
                    {
                        recipeStack = recipeItems[recipeX + recipeY * recipeWidth];
                    }
                }

                rj matrixStack = craftMatrix.b(x, y);

                if (matrixStack != null || recipeStack != null)
                {
                    if (matrixStack == null && recipeStack != null || matrixStack != null && recipeStack == null)
                    {
                        return false;
                    }

                    if (recipeStack.c != matrixStack.c)
                    {
                        return false;
                    }

                    // A recipe value of -1 from j() accepts any value on the grid item. Stack
                    // counts are never compared.
                    if (recipeStack.j() != -1 && recipeStack.j() != matrixStack.j())
                    {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Returns an Item that is the result of this recipe
     */
    @Override
    public rj b(pb craftMatrix)
    {
        // Builds a new object from c, a and j() of the output on each call.
        return new rj(recipeOutput.c, recipeOutput.a, recipeOutput.j());
    }

    /**
     * Returns the size of the recipe area
     */
    public int a()
    {
        // Width times height, for example 6 for a 2x3 recipe.
        return recipeWidth * recipeHeight;
    }

    /**
     * Unlike b(craftMatrix), returns the stored output object itself.
     */
    public rj b()
    {
        return recipeOutput;
    }
}
