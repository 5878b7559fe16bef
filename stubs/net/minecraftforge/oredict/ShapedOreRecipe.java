/*
 * Stand-in for Forge's shaped ore recipe. Built from an optional Boolean (mirrored, default true),
 * the pattern rows (Strings or a String[]), then pairs of a key Character and its input: a stack,
 * an item, a block, an ore name String or a List of stacks. A grid cell fits a List when it fits
 * any stack in it. The mod reads the fields by declaration order (2 output, 3 input, 4 width,
 * 5 height, 6 mirrored): keep that order.
 */
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.aig;
import unnamed.pb;
import unnamed.rh;
import unnamed.rj;
import unnamed.tf;

public class ShapedOreRecipe implements tf
{
    private static final int MAX_CRAFT_GRID_WIDTH = 3;
    private static final int MAX_CRAFT_GRID_HEIGHT = 3;
    private rj output;
    private Object[] input;
    private int width;
    private int height;
    private boolean mirrored = true;

    public ShapedOreRecipe(rj result, Object... recipe)
    {
        output = result.l();
        int i = 0;
        if (recipe[i] instanceof Boolean)
        {
            mirrored = (Boolean) recipe[i++];
        }
        String shape = "";
        if (recipe[i] instanceof String[])
        {
            for (String row : (String[]) recipe[i++])
            {
                width = row.length();
                shape += row;
                ++height;
            }
        }
        else
        {
            while (i < recipe.length && recipe[i] instanceof String)
            {
                String row = (String) recipe[i++];
                width = row.length();
                shape += row;
                ++height;
            }
        }
        if (width * height != shape.length())
        {
            throw new IllegalArgumentException("Invalid shaped ore recipe: rows differ in length");
        }
        Map<Character, Object> keys = new HashMap<Character, Object>();
        for (; i + 1 < recipe.length; i += 2)
        {
            keys.put((Character) recipe[i], ingredient(recipe[i + 1]));
        }
        input = new Object[shape.length()];
        for (int k = 0; k < input.length; ++k)
        {
            input[k] = keys.get(shape.charAt(k));
        }
    }

    /** A stack, list or ore name as recipe input: items and blocks become stacks of any damage. */
    static Object ingredient(Object o)
    {
        if (o instanceof rh)
        {
            return new rj(((rh) o).bT, 1, -1);
        }
        if (o instanceof aig)
        {
            return new rj(((aig) o).ca, 1, -1);
        }
        if (o instanceof String)
        {
            return OreDictionary.getOres((String) o);
        }
        return o instanceof rj ? ((rj) o).l() : o;
    }

    /** True when the grid stack fits the input entry (null fits only an empty cell). */
    static boolean fits(Object target, rj slot)
    {
        if (target == null || slot == null)
        {
            return target == null && slot == null;
        }
        if (target instanceof List)
        {
            for (Object o : (List) target)
            {
                if (fits(o, slot))
                {
                    return true;
                }
            }
            return false;
        }
        rj stack = (rj) target;
        return stack.c == slot.c && (stack.j() == -1 || stack.j() == slot.j());
    }

    public boolean a(pb grid)
    {
        for (int x = 0; x <= MAX_CRAFT_GRID_WIDTH - width; ++x)
        {
            for (int y = 0; y <= MAX_CRAFT_GRID_HEIGHT - height; ++y)
            {
                if (matches(grid, x, y, false) || mirrored && matches(grid, x, y, true))
                {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matches(pb grid, int offsetX, int offsetY, boolean mirror)
    {
        for (int x = 0; x < MAX_CRAFT_GRID_WIDTH; ++x)
        {
            for (int y = 0; y < MAX_CRAFT_GRID_HEIGHT; ++y)
            {
                int rx = x - offsetX;
                int ry = y - offsetY;
                Object target = rx >= 0 && ry >= 0 && rx < width && ry < height ? input[(mirror ? width - rx - 1 : rx) + ry * width] : null;
                if (!fits(target, grid.b(x, y)))
                {
                    return false;
                }
            }
        }
        return true;
    }

    public rj b(pb grid)
    {
        return output.l();
    }

    public int a()
    {
        return input.length;
    }

    public rj b()
    {
        return output;
    }
}
