/*
 * Stand-in for the game's world generator base: a feature placed at a position, and block
 * setting with or without telling the neighbours.
 */
package unnamed;

import java.util.Random;

public abstract class xy
{
    private final boolean notify;

    public xy()
    {
        this(false);
    }

    public xy(boolean notify)
    {
        this.notify = notify;
    }

    /** Places the feature; whether it was placed. */
    public abstract boolean a(up world, Random random, int x, int y, int z);

    protected void a(up world, int x, int y, int z, int id)
    {
        a(world, x, y, z, id, 0);
    }

    protected void a(up world, int x, int y, int z, int id, int meta)
    {
        if (notify)
            world.c(x, y, z, id, meta);
        else
            world.d(x, y, z, id, meta);
    }
}
