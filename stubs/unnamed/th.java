/*
 * Stand-in for the game's shapeless recipe: every filled grid cell uses up one input stack, in
 * any order; a damage of -1 accepts any damage. The mod reads the fields by declaration order:
 * output, then the input list. Keep that order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class th implements tf
{
    private final rj a;
    private final List b;

    public th(rj output, List input)
    {
        a = output;
        b = input;
    }

    public boolean a(pb grid)
    {
        List left = new ArrayList(b);
        for (int i = 0; i < grid.i_(); ++i)
        {
            rj stack = grid.a(i);
            if (stack != null)
            {
                int k = 0;
                while (k < left.size() && !a((rj) left.get(k), stack))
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

    /** True when a grid stack fits a recipe stack (both null counts as fitting). */
    static boolean a(rj want, rj have)
    {
        if (want == null || have == null)
        {
            return want == have;
        }
        return want.c == have.c && (want.j() == -1 || want.j() == have.j());
    }

    public rj b(pb grid)
    {
        return a.l();
    }

    public int a()
    {
        return b.size();
    }

    public rj b()
    {
        return a;
    }
}
