/*
 * Block that falls straight down through air when added or when a neighbour changes; metadata
 * with hasAntiGravity set falls upward instead. The block is written at its landing cell first
 * and then cleared, so a column of such blocks follows it down.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.engine.Mod;

import unnamed.up;

public class CustomBlockGravity extends CustomBlockMetadata
{
    private BlockGravityAttributes block;

    public CustomBlockGravity(Mod mod, BlockGravityAttributes block)
    {
        super(mod, block);
        this.block = block;
    }

    @Override
    public void g(up world, int x, int y, int z)
    {
        super.g(world, x, y, z);
        fall(world, x, y, z);
    }

    @Override
    public void a(up world, int x, int y, int z, int neighborBlockId)
    {
        super.a(world, x, y, z, neighborBlockId);
        fall(world, x, y, z);
    }

    private void fall(up world, int x, int y, int z)
    {
        if (world.K || world.a(x, y, z) != ca)
            return;
        int meta = world.g(x, y, z);
        int dir = block.hasAntiGravity.value[meta] ? 1 : -1;
        int ny = y;
        while (ny + dir >= 0 && ny + dir < 256 && world.a(x, ny + dir, z) == 0)
            ny += dir;
        if (ny != y)
        {
            world.d(x, ny, z, ca, meta);
            world.d(x, y, z, 0, 0);
        }
    }
}
