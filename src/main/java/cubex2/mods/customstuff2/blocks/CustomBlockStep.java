/*
 * Slab: half a block, the upper half when metadata bit 8 is set, as it is when placed against a
 * ceiling or the upper half of a side; either half reads the attribute entries of its kind
 * (metadata & 7). The slab item turns two slabs of the same kind into the double slab block
 * named by the attributes.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.engine.Mod;

import unnamed.ajn;
import unnamed.up;
import unnamed.uz;

public class CustomBlockStep extends CustomBlockMetadata
{
    private BlockStepAttributes block;

    public CustomBlockStep(Mod mod, BlockStepAttributes block)
    {
        super(mod, block);
        this.block = block;
        functions = new BlockFunctions(this, block, mod, true)
        {
            @Override
            protected int getRealMeta(int meta)
            {
                return meta & 7;
            }
        };
        a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
    }

    public int getDoubleSlabId()
    {
        return block.doubleSlabId.value;
    }

    public int getDoubleSlabMeta()
    {
        return block.doubleSlabMeta.value;
    }

    @Override
    public void a(up world, int x, int y, int z, int facing, float hitX, float hitY, float hitZ)
    {
        super.a(world, x, y, z, facing, hitX, hitY, hitZ);
        if (facing == 0 || facing != 1 && hitY > 0.5F)
            world.c(x, y, z, world.g(x, y, z) | 8);
    }

    /** Sets the bounds for the slab at a position. */
    public void a(uz world, int x, int y, int z)
    {
        if ((world.g(x, y, z) & 8) != 0)
            a(0.0F, 0.5F, 0.0F, 1.0F, 1.0F, 1.0F);
        else
            a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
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
