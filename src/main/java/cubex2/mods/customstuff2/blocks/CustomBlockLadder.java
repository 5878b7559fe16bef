/*
 * Ladder: hangs on the side of a solid block; metadata is the side it was placed on (2-5).
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.engine.Mod;

import unnamed.up;

public class CustomBlockLadder extends CustomBlock
{
    public CustomBlockLadder(Mod mod, BlockLadderAttributes block)
    {
        super(mod, block);
    }

    @Override
    public boolean b(up world, int x, int y, int z)
    {
        return (world.s(x - 1, y, z) || world.s(x + 1, y, z) || world.s(x, y, z - 1) || world.s(x, y, z + 1)) && super.b(world, x, y, z);
    }

    @Override
    public void a(up world, int x, int y, int z, int facing, float hitX, float hitY, float hitZ)
    {
        super.a(world, x, y, z, facing, hitX, hitY, hitZ);
        if (facing > 1)
            world.c(x, y, z, facing);
    }

    @Override
    public void a(up world, int x, int y, int z, int neighborBlockId)
    {
        super.a(world, x, y, z, neighborBlockId);
        int meta = CustomBlockTorch.sideToMeta(world.g(x, y, z));
        if (!world.K && world.g(x, y, z) > 1 && !CustomBlockTorch.supported(world, x, y, z, meta))
            CustomBlockTorch.dropAndRemove(world, x, y, z);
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
