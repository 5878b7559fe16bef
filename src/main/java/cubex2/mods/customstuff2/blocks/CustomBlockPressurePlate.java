/*
 * Pressure plate: an entity that the trigger attribute names pushes it down (metadata 1) and it
 * gives power, strongly to the block below, until no such entity has stood on it for a tickrate.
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
import unnamed.uz;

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
        // A leading "no" inverts the match: "noplayers" accepts every entity except og instances
        // and "noall" accepts none. An unknown kind matches nothing, so with "no" in front it
        // accepts every entity.
        String trigger = block.trigger.value;
        boolean negate = trigger.startsWith("no");
        String kind = negate ? trigger.substring(2) : trigger;
        // "hostiles" is "mobs" with ms instances also excluded, and each kind is compared
        // case-sensitively.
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
        // Searches the cell's full footprint but only the lowest quarter of its height.
        for (Object entity : world.a(jn.class, ajn.a().a(x, y, z, x + 1, y + 0.25D, z + 1)))
        {
            if (triggers((jn) entity))
                return true;
        }
        return false;
    }

    /** Sets the pressed state and tells the neighbours of the plate and of the block below. */
    private void press(up world, int x, int y, int z, int meta)
    {
        world.c(x, y, z, meta);
        // Only the cell below is passed on, unlike the button, which uses its wall offset.
        world.h(x, y - 1, z, ca);
    }

    @Override
    public void a(up world, int x, int y, int z, jn entity)
    {
        super.a(world, x, y, z, entity);
        // Runs only at metadata 0, so entities on an already pressed plate do not press it again.
        if (!world.K && world.g(x, y, z) == 0 && triggers(entity))
        {
            press(world, x, y, z, 1);
            world.a(x, y, z, ca, p_());
        }
    }

    @Override
    public void b(up world, int x, int y, int z, Random rand)
    {
        super.b(world, x, y, z, rand);
        // An unpressed plate does nothing. A pressed one repeats the scheduling call from the
        // press while a triggering entity remains, and otherwise returns to metadata 0.
        if (world.g(x, y, z) == 0)
            return;
        if (pressed(world, x, y, z))
            world.a(x, y, z, ca, p_());
        else
            press(world, x, y, z, 0);
    }

    @Override
    public boolean i()
    {
        // Same i() use as the button: doors and trap doors check it when a neighbour changes.
        return true;
    }

    @Override
    public boolean isProvidingWeakPower(uz world, int x, int y, int z, int side)
    {
        return world.g(x, y, z) > 0;
    }

    @Override
    public boolean isProvidingStrongPower(uz world, int x, int y, int z, int side)
    {
        // Strong power goes only through side 1, while the weak power above goes to every side.
        return world.g(x, y, z) > 0 && side == 1;
    }

    @Override
    public void a(uz world, int x, int y, int z)
    {
        // Inset 1/16 on each edge; the height is 1/16, halved to 1/32 while pressed.
        a(0.0625F, 0.0F, 0.0625F, 0.9375F, world.g(x, y, z) > 0 ? 0.03125F : 0.0625F, 0.9375F);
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
