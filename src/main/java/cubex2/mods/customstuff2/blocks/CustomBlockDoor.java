/*
 * Door of two blocks placed by the door item: the lower half holds the rotation (0-3) and the
 * open flag (bit 4), the upper half has bit 8 set, plus 1 for a mirrored hinge. Activating
 * either half opens or closes the door unless only redstone may, and it opens and closes with
 * the redstone input of either half as the fence gate does; when one half goes the other goes
 * too, and only the lower half drops. Its box is a thin panel along the side its rotation names,
 * turned a quarter towards the hinge's swing when open.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.CustomStuff;
import cubex2.mods.customstuff2.engine.Mod;

import java.util.Random;

import unnamed.aig;
import unnamed.ajn;
import unnamed.og;
import unnamed.up;
import unnamed.uz;

public class CustomBlockDoor extends CustomBlock
{
    private BlockDoorAttributes block;

    public CustomBlockDoor(Mod mod, BlockDoorAttributes block)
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
        int lowerY = (world.g(x, y, z) & 8) != 0 ? y - 1 : y;
        if (world.a(x, lowerY, z) == ca)
            world.c(x, lowerY, z, world.g(x, lowerY, z) ^ 4);
        return true;
    }

    @Override
    public void a(up world, int x, int y, int z, int neighborBlockId)
    {
        super.a(world, x, y, z, neighborBlockId);
        boolean upper = (world.g(x, y, z) & 8) != 0;
        int lowerY = upper ? y - 1 : y;
        if (!world.K && world.a(x, upper ? y - 1 : y + 1, z) != ca)
            world.d(x, y, z, 0, 0);
        else if (!world.K)
        {
            boolean powered = world.z(x, lowerY, z) || world.z(x, lowerY + 1, z);
            int meta = world.g(x, lowerY, z);
            if ((powered || neighborBlockId == 0 || aig.m[neighborBlockId].i()) && powered != ((meta & 4) != 0))
                world.c(x, lowerY, z, meta ^ 4);
        }
    }

    @Override
    public void a(uz world, int x, int y, int z)
    {
        boolean upper = (world.g(x, y, z) & 8) != 0;
        int lower = world.g(x, upper ? y - 1 : y, z), top = world.g(x, upper ? y : y + 1, z);
        int facing = (lower & 4) == 0 ? lower & 3 : (lower + ((top & 1) != 0 ? 3 : 1)) & 3;
        float t = 0.1875F;
        a(facing == 2 ? 1.0F - t : 0.0F, 0.0F, facing == 3 ? 1.0F - t : 0.0F, facing == 0 ? t : 1.0F, 1.0F, facing == 1 ? t : 1.0F);
    }

    @Override
    public ajn e(up world, int x, int y, int z)
    {
        a(world, x, y, z);
        return super.e(world, x, y, z);
    }

    @Override
    public int a(int meta, Random random, int fortune)
    {
        return (meta & 8) != 0 ? 0 : super.a(meta, random, fortune);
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

    @Override
    public int b()
    {
        return CustomStuff.proxy.getDoorRendererRenderer().getRenderId();
    }
}
