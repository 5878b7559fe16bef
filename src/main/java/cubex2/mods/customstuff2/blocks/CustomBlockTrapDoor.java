/*
 * Trap door: activating it opens and closes it (metadata bit 4) unless only redstone may, and it
 * opens and closes with its redstone input as the fence gate does. Closed it lies flat on the
 * floor of its cell; open it stands against the side that bits 0-1 name, set at placement to
 * the block it is placed against.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.engine.Mod;

import unnamed.aig;
import unnamed.ajn;
import unnamed.og;
import unnamed.up;
import unnamed.uz;

public class CustomBlockTrapDoor extends CustomBlock
{
    private BlockTrapDoorAttributes block;

    public CustomBlockTrapDoor(Mod mod, BlockTrapDoorAttributes block)
    {
        super(mod, block);
        this.block = block;
    }

    @Override
    public boolean a(up world, int x, int y, int z, og player, int facing, float hitX, float hitY, float hitZ)
    {
        boolean result = super.a(world, x, y, z, player, facing, hitX, hitY, hitZ);
        if (block.redstoneOnly.value)
            return result;
        world.c(x, y, z, world.g(x, y, z) ^ 4);
        return true;
    }

    @Override
    public void a(up world, int x, int y, int z, int facing, float hitX, float hitY, float hitZ)
    {
        super.a(world, x, y, z, facing, hitX, hitY, hitZ);
        if (facing > 1)
            world.c(x, y, z, world.g(x, y, z) & ~3 | facing - 2);
    }

    @Override
    public void a(up world, int x, int y, int z, int neighborBlockId)
    {
        super.a(world, x, y, z, neighborBlockId);
        boolean powered = world.z(x, y, z);
        int meta = world.g(x, y, z);
        if (!world.K && (powered || neighborBlockId == 0 || aig.m[neighborBlockId].i()) && powered != ((meta & 4) != 0))
            world.c(x, y, z, meta ^ 4);
    }

    @Override
    public void a(uz world, int x, int y, int z)
    {
        int meta = world.g(x, y, z);
        float t = 0.1875F;
        if ((meta & 4) == 0)
            a(0.0F, 0.0F, 0.0F, 1.0F, t, 1.0F);
        else
            a((meta & 3) == 2 ? 1.0F - t : 0.0F, 0.0F, (meta & 3) == 0 ? 1.0F - t : 0.0F, (meta & 3) == 3 ? t : 1.0F, 1.0F, (meta & 3) == 1 ? t : 1.0F);
    }

    @Override
    public ajn e(up world, int x, int y, int z)
    {
        a(world, x, y, z);
        return super.e(world, x, y, z);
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
