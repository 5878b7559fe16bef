/*
 * Stand-in for Forge's shapeless ore recipe: every filled grid cell uses up one input (a stack or
 * a List of stacks, see ShapedOreRecipe for accepted inputs), in any order. The mod reads the
 * input list as declared field 0: keep it first.
 */
package net.minecraftforge.oredict;

import java.util.ArrayList;

import unnamed.pb;
import unnamed.rj;
import unnamed.tf;

public class ShapelessOreRecipe implements tf
{
    private ArrayList<Object> input = new ArrayList<Object>();
    private rj output;

    public ShapelessOreRecipe(rj result, Object... recipe)
    {
        output = result.l();
        for (Object o : recipe)
        {
            input.add(ShapedOreRecipe.ingredient(o));
        }
    }

    public boolean a(pb grid)
    {
        ArrayList<Object> left = new ArrayList<Object>(input);
        for (int i = 0; i < grid.i_(); ++i)
        {
            rj stack = grid.a(i);
            if (stack != null)
            {
                int k = 0;
                while (k < left.size() && !ShapedOreRecipe.fits(left.get(k), stack))
                {
                    ++k;
                }
                if (k == left.size())
                {
                    return false;
                }
                left.remove(k);
            }
        }
        return left.isEmpty();
    }

    public rj b(pb grid)
    {
        return output.l();
    }

    public int a()
    {
        return input.size();
    }

    public rj b()
    {
        return output;
    }
}
