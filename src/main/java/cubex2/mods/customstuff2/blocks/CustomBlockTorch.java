/*
 * Torch-like block. Metadata 1-4 hangs it on a wall whose solid block lies at x-1, x+1, z-1 or
 * z+1, 5 stands it on the floor and 6 hangs it from the ceiling; which of these are allowed comes
 * from the attributes. It drops itself when its support goes. The static helpers are shared with
 * CustomBlockButton and CustomBlockLadder.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.CustomStuff;
import cubex2.mods.customstuff2.engine.Mod;

import unnamed.ajn;
import unnamed.up;
import unnamed.uz;

public class CustomBlockTorch extends CustomBlock
{
    /** Offset of the supporting block for each metadata 0-6. */
    static final int[] DX = {0, -1, 1, 0, 0, 0, 0}, DY = {0, 0, 0, 0, 0, -1, 1}, DZ = {0, 0, 0, -1, 1, 0, 0};

    private BlockTorchAttributes block;

    public CustomBlockTorch(Mod mod, BlockTorchAttributes block)
    {
        super(mod, block);
        this.block = block;
    }

    /** Metadata 1-6 for an attachment to the given clicked side (0-5). */
    static int sideToMeta(int side)
    {
        return side == 0 ? 6 : side == 1 ? 5 : 6 - side;
    }

    static boolean supported(up world, int x, int y, int z, int meta)
    {
        return meta > 0 && meta < 7 && world.s(x + DX[meta], y + DY[meta], z + DZ[meta]);
    }

    /** Drops the block at the position as an item and clears the cell. */
    static void dropAndRemove(up world, int x, int y, int z)
    {
        blockAt(world, x, y, z).c(world, x, y, z, world.g(x, y, z), 0);
        world.d(x, y, z, 0, 0);
    }

    private static unnamed.aig blockAt(up world, int x, int y, int z)
    {
        return unnamed.aig.m[world.a(x, y, z)];
    }

    private boolean allowed(int meta)
    {
        return meta < 5 ? block.canPlaceOnWall.value : meta == 5 ? block.canPlaceOnFloor.value : block.canPlaceOnCeiling.value;
    }

    private int findMeta(up world, int x, int y, int z, int preferred)
    {
        if (allowed(preferred) && supported(world, x, y, z, preferred))
            return preferred;
        for (int meta = 1; meta < 7; meta++)
        {
            if (allowed(meta) && supported(world, x, y, z, meta))
                return meta;
        }
        return 0;
    }

    @Override
    public boolean b(up world, int x, int y, int z)
    {
        return findMeta(world, x, y, z, 5) != 0 && super.b(world, x, y, z);
    }

    @Override
    public boolean d(up world, int x, int y, int z)
    {
        int meta = world.g(x, y, z);
        return allowed(meta) && supported(world, x, y, z, meta);
    }

    @Override
    public void a(up world, int x, int y, int z, int facing, float hitX, float hitY, float hitZ)
    {
        super.a(world, x, y, z, facing, hitX, hitY, hitZ);
        world.c(x, y, z, findMeta(world, x, y, z, sideToMeta(facing)));
    }

    @Override
    public void a(up world, int x, int y, int z, int neighborBlockId)
    {
        super.a(world, x, y, z, neighborBlockId);
        if (!world.K && !d(world, x, y, z))
            dropAndRemove(world, x, y, z);
    }

    @Override
    public ajn e(up world, int x, int y, int z)
    {
        return null;
    }

    public void a(uz world, int x, int y, int z)
    {
        float w = 0.15F;
        switch (world.g(x, y, z))
        {
            case 1: a(0.0F, 0.2F, 0.5F - w, w * 2, 0.8F, 0.5F + w); break;
            case 2: a(1.0F - w * 2, 0.2F, 0.5F - w, 1.0F, 0.8F, 0.5F + w); break;
            case 3: a(0.5F - w, 0.2F, 0.0F, 0.5F + w, 0.8F, w * 2); break;
            case 4: a(0.5F - w, 0.2F, 1.0F - w * 2, 0.5F + w, 0.8F, 1.0F); break;
            case 6: a(0.4F, 0.4F, 0.4F, 0.6F, 1.0F, 0.6F); break;
            default: a(0.4F, 0.0F, 0.4F, 0.6F, 0.6F, 0.6F);
        }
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

    public int b()
    {
        return CustomStuff.proxy.getTorchRenderer().getRenderId();
    }
}
