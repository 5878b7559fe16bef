/*
 * Trap door: activating it opens and closes it (metadata bit 4) unless only redstone may; an open
 * trap door has no collision.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.engine.Mod;

import unnamed.ajn;
import unnamed.og;
import unnamed.up;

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
    public ajn e(up world, int x, int y, int z)
    {
        return (world.g(x, y, z) & 4) != 0 ? null : super.e(world, x, y, z);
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
