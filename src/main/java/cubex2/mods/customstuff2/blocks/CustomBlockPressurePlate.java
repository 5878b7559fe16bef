/*
 * Pressure plate: an entity that the trigger attribute names pushes it down (metadata 1) and it
 * gives power until no such entity stands on it any more.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.engine.Mod;

import java.util.Random;

import unnamed.ajn;
import unnamed.jn;
import unnamed.jw;
import unnamed.ms;
import unnamed.nj;
import unnamed.og;
import unnamed.up;

public class CustomBlockPressurePlate extends CustomBlock
{
    private BlockPressurePlateAttributes block;

    public CustomBlockPressurePlate(Mod mod, BlockPressurePlateAttributes block)
    {
        super(mod, block);
        this.block = block;
    }

    private boolean triggers(jn entity)
    {
        String trigger = block.trigger.value;
        boolean negate = trigger.startsWith("no");
        String kind = negate ? trigger.substring(2) : trigger;
        boolean match = kind.equals("all")
                || kind.equals("players") && entity instanceof og
                || kind.equals("mobs") && entity instanceof jw && !(entity instanceof og)
                || kind.equals("animals") && entity instanceof ms
                || kind.equals("hostiles") && entity instanceof jw && !(entity instanceof og) && !(entity instanceof ms)
                || kind.equals("items") && entity instanceof nj;
        return match != negate;
    }

    private boolean pressed(up world, int x, int y, int z)
    {
        for (Object entity : world.a(jn.class, ajn.a().a(x, y, z, x + 1, y + 0.25D, z + 1)))
        {
            if (triggers((jn) entity))
                return true;
        }
        return false;
    }

    @Override
    public void a(up world, int x, int y, int z, jn entity)
    {
        super.a(world, x, y, z, entity);
        if (!world.K && world.g(x, y, z) == 0 && triggers(entity))
        {
            world.c(x, y, z, 1);
            world.a(x, y, z, ca, p_());
        }
    }

    @Override
    public void b(up world, int x, int y, int z, Random rand)
    {
        super.b(world, x, y, z, rand);
        if (world.g(x, y, z) == 0)
            return;
        if (pressed(world, x, y, z))
            world.a(x, y, z, ca, p_());
        else
            world.c(x, y, z, 0);
    }

    @Override
    public boolean i()
    {
        return true;
    }

    @Override
    public ajn e(up world, int x, int y, int z)
    {
        return null;
    }

    @Override
    public boolean d()
    {
        return false;
    }

    @Override
    public boolean c()
    {
        return false;
    }
}
