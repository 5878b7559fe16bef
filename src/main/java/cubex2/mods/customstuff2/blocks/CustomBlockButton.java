/*
 * Button: placed against a wall like a torch on it; activating it presses it (metadata bit 8)
 * and it gives power until it pops out after 20 ticks.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.engine.Mod;

import java.util.Random;

import unnamed.ajn;
import unnamed.og;
import unnamed.up;

public class CustomBlockButton extends CustomBlock
{
    public CustomBlockButton(Mod mod, BlockButtonAttributes block)
    {
        super(mod, block);
    }

    @Override
    public void a(up world, int x, int y, int z, int facing, float hitX, float hitY, float hitZ)
    {
        super.a(world, x, y, z, facing, hitX, hitY, hitZ);
        world.c(x, y, z, facing > 1 ? CustomBlockTorch.sideToMeta(facing) : 0);
    }

    @Override
    public boolean a(up world, int x, int y, int z, og player, int facing, float hitX, float hitY, float hitZ)
    {
        boolean result = super.a(world, x, y, z, player, facing, hitX, hitY, hitZ);
        int meta = world.g(x, y, z);
        if ((meta & 8) == 0)
        {
            world.c(x, y, z, meta | 8);
            world.a(x, y, z, ca, 20);
        }
        return result;
    }

    @Override
    public void b(up world, int x, int y, int z, Random rand)
    {
        super.b(world, x, y, z, rand);
        world.c(x, y, z, world.g(x, y, z) & 7);
    }

    @Override
    public void a(up world, int x, int y, int z, int neighborBlockId)
    {
        super.a(world, x, y, z, neighborBlockId);
        int meta = world.g(x, y, z) & 7;
        if (!world.K && meta > 0 && !CustomBlockTorch.supported(world, x, y, z, meta))
            CustomBlockTorch.dropAndRemove(world, x, y, z);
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
