/*
 * Ladder: hangs on the side of a solid block; metadata is the side it was placed on (2-5). Its box
 * is a thin panel against that block, and living entities can climb it.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.engine.Mod;

import unnamed.ajn;
import unnamed.up;
import unnamed.uz;

public class CustomBlockLadder extends CustomBlock
{
    public CustomBlockLadder(Mod mod, BlockLadderAttributes block)
    {
        super(mod, block);
    }

    @Override
    public boolean b(up world, int x, int y, int z)
    {
        // At least one horizontal neighbour must pass world.s, the same test that supported uses,
        // and super.b is consulted only then.
        return (world.s(x - 1, y, z) || world.s(x + 1, y, z) || world.s(x, y, z - 1) || world.s(x, y, z + 1)) && super.b(world, x, y, z);
    }

    @Override
    public void a(up world, int x, int y, int z, int facing, float hitX, float hitY, float hitZ)
    {
        super.a(world, x, y, z, facing, hitX, hitY, hitZ);
        // The clicked side 2-5 is stored unchanged, so ladder metadata is a side, not a torch
        // attachment value.
        if (facing > 1)
            world.c(x, y, z, facing);
    }

    @Override
    public void a(up world, int x, int y, int z, int neighborBlockId)
    {
        super.a(world, x, y, z, neighborBlockId);
        // Converts the stored side to an attachment value for supported; for example, side 2 gives
        // 4, the block at z+1, which is the same side its box sits against.
        int meta = CustomBlockTorch.sideToMeta(world.g(x, y, z));
        // Metadata 0 and 1 are never checked, so such a ladder is never dropped here.
        if (!world.K && world.g(x, y, z) > 1 && !CustomBlockTorch.supported(world, x, y, z, meta))
            CustomBlockTorch.dropAndRemove(world, x, y, z);
    }

    @Override
    public void a(uz world, int x, int y, int z)
    {
        float t = 0.125F;
        // Panels are 1/8 thick, and any metadata outside 2-5 fills the whole cell.
        switch (world.g(x, y, z))
        {
            case 2: a(0.0F, 0.0F, 1.0F - t, 1.0F, 1.0F, 1.0F); break;
            case 3: a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, t); break;
            case 4: a(1.0F - t, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F); break;
            case 5: a(0.0F, 0.0F, 0.0F, t, 1.0F, 1.0F); break;
            default: a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    @Override
    public ajn e(up world, int x, int y, int z)
    {
        // Picks the box for this cell's metadata before super.e runs.
        a(world, x, y, z);
        return super.e(world, x, y, z);
    }

    @Override
    public boolean isLadder(up world, int x, int y, int z)
    {
        return true;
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
