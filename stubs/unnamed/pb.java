/*
 * Stand-in for the game's crafting grid inventory: width x height stacks, index column + row *
 * width. Every change tells the owning container (its a(ix)), which recomputes the result.
 */
package unnamed;

public class pb implements ix
{
    private final rj[] a;
    private final ov c;
    final int width;
    final int height;

    public pb(ov container, int width, int height)
    {
        this.c = container;
        this.width = width;
        this.height = height;
        this.a = new rj[width * height];
    }

    public int i_()
    {
        return a.length;
    }

    public rj a(int slot)
    {
        return slot >= 0 && slot < a.length ? a[slot] : null;
    }

    /** The stack at column, row; null outside the grid. */
    public rj b(int column, int row)
    {
        return column >= 0 && column < width && row >= 0 && row < height ? a[column + row * width] : null;
    }

    public rj a(int slot, int amount)
    {
        rj stack = a[slot];
        if (stack == null)
        {
            return null;
        }
        if (stack.a <= amount)
        {
            a[slot] = null;
        }
        else
        {
            stack.a -= amount;
            stack = new rj(stack.c, amount, stack.j());
        }
        c.a(this);
        return stack;
    }

    public rj b(int slot)
    {
        rj stack = a[slot];
        a[slot] = null;
        return stack;
    }

    public void a(int slot, rj stack)
    {
        a[slot] = stack;
        c.a(this);
    }

    public String b()
    {
        return "container.crafting";
    }

    public int c()
    {
        return 64;
    }

    public boolean a(og player)
    {
        return true;
    }

    public void k_()
    {
    }

    public void f()
    {
    }

    public void d()
    {
        c.a(this);
    }
}
