/*
 * Stand-in for the game's shaped recipe: a width x height pattern of stacks (null = empty) that
 * matches anywhere in the grid, also mirrored; a damage of -1 accepts any damage. The mod reads
 * the fields by declaration order: width, height, input, output. Keep that order.
 */
package unnamed;

public class tg implements tf
{
    private int a;
    private int b;
    private rj[] c;
    private rj d;

    public tg(int width, int height, rj[] input, rj output)
    {
        a = width;
        b = height;
        c = input;
        d = output;
    }

    public boolean a(pb grid)
    {
        for (int x = 0; x <= grid.width - a; ++x)
        {
            for (int y = 0; y <= grid.height - b; ++y)
            {
                if (a(grid, x, y, false) || a(grid, x, y, true))
                {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean a(pb grid, int offsetX, int offsetY, boolean mirror)
    {
        for (int x = 0; x < grid.width; ++x)
        {
            for (int y = 0; y < grid.height; ++y)
            {
                int rx = x - offsetX;
                int ry = y - offsetY;
                rj want = rx >= 0 && ry >= 0 && rx < a && ry < b ? c[(mirror ? a - rx - 1 : rx) + ry * a] : null;
                if (!th.a(want, grid.b(x, y)))
                {
                    return false;
                }
            }
        }
        return true;
    }

    public rj b(pb grid)
    {
        return d.l();
    }

    public int a()
    {
        return a * b;
    }

    public rj b()
    {
        return d;
    }
}
