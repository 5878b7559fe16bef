/*
 * Shaped recipe whose cells may hold ore dictionary entries, matched against a crafting grid of
 * configurable size. A cell of the input array is null, a stack, or a list of stacks (as given by
 * OreDictionary.getOres), any of which is accepted. The recipe slides over every offset that fits
 * and, when mirroring is allowed, is tried mirrored as well. A damage value of -1 accepts any.
 */
package cubex2.mods.customstuff2;

import java.util.List;

import unnamed.pb;
import unnamed.rj;
import unnamed.tf;

public class CustomShapedOreRecipe implements tf
{
    private int matrixWidth;
    private int matrixHeight;
    private rj output;
    private boolean mirrored;
    private Object[] input;
    private int width;
    private int height;

    public CustomShapedOreRecipe(int matrixWidth, int matrixHeight, rj output, boolean mirrored, Object[] input, int width, int height)
    {
        this.matrixWidth = matrixWidth;
        this.matrixHeight = matrixHeight;
        this.output = output;
        this.mirrored = mirrored;
        this.input = input;
        this.width = width;
        this.height = height;
    }

    /**
     * Used to check if a recipe matches current crafting inventory
     */
    @Override
    public boolean a(pb craftMatrix)
    {
        for (int offsetX = 0; offsetX <= matrixWidth - width; ++offsetX)
        {
            for (int offsetY = 0; offsetY <= matrixHeight - height; ++offsetY)
            {
                if (checkMatch(craftMatrix, offsetX, offsetY, false))
                {
                    return true;
                }

                if (mirrored && checkMatch(craftMatrix, offsetX, offsetY, true))
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Every grid cell is scanned, so an item outside the recipe area makes the match fail.
     */
    private boolean checkMatch(pb craftMatrix, int offsetX, int offsetY, boolean mirror)
    {
        for (int x = 0; x < matrixWidth; ++x)
        {
            for (int y = 0; y < matrixHeight; ++y)
            {
                int recipeX = x - offsetX;
                int recipeY = y - offsetY;
                Object target = null;

                if (recipeX >= 0 && recipeY >= 0 && recipeX < width && recipeY < height)
                {
                    target = input[(mirror ? width - recipeX - 1 : recipeX) + recipeY * width];
                }

                rj slot = craftMatrix.b(x, y);

                if (target == null ? slot != null : slot == null || !matches(target, slot))
                {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * True when the grid stack fits the recipe entry: a stack of the same id whose damage is equal
     * or -1, or a list holding such a stack. Stack counts are never compared.
     */
    static boolean matches(Object target, rj slot)
    {
        if (target instanceof rj)
        {
            rj stack = (rj) target;
            return stack.c == slot.c && (stack.j() == -1 || stack.j() == slot.j());
        }

        if (target instanceof List)
        {
            for (Object o : (List) target)
            {
                if (matches(o, slot))
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns an Item that is the result of this recipe
     */
    @Override
    public rj b(pb craftMatrix)
    {
        return new rj(output.c, output.a, output.j());
    }

    /**
     * Returns the size of the recipe area
     */
    public int a()
    {
        return input.length;
    }

    public rj b()
    {
        return output;
    }
}
