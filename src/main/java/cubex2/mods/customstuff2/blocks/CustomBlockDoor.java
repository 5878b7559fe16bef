/*
 * Door of two blocks placed by the door item: the lower half holds the rotation (0-3) and the
 * open flag (bit 4), the upper half has bit 8 set. Activating either half opens or closes the
 * door unless only redstone may; when one half goes the other goes too, and only the lower half
 * drops.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.CustomStuff;
import cubex2.mods.customstuff2.engine.Mod;

import java.util.Random;

import unnamed.og;
import unnamed.up;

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
        if (!world.K && world.a(x, upper ? y - 1 : y + 1, z) != ca)
            world.d(x, y, z, 0, 0);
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
