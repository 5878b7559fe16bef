/*
 * Places a CustomBlockStep and merges two matching single pieces into the block given by
 * getDoubleSlabId. onItemUse tries a merge in the clicked cell, then a merge in the neighbouring
 * cell on the clicked side through func_50087_b, and only then ordinary placement through the
 * superclass. The client-only a(world, ...) runs the same checks to answer whether placement is
 * possible. The 8 bit of a cell's metadata marks the upper piece throughout.
 */
package cubex2.mods.customstuff2.items;

import cpw.mods.fml.common.Side;
import cpw.mods.fml.common.asm.SideOnly;

import cubex2.mods.customstuff2.blocks.CustomBlockStep;

import unnamed.aig;
import unnamed.og;
import unnamed.rj;
import unnamed.up;

public class CustomItemStep extends CustomItemBlock
{
    private CustomBlockStep block;

    public CustomItemStep(int itemID, CustomBlockStep block)
    {
        super(itemID);

        this.block = block;
    }

    @Override
    public int a(int metadata)
    {
        return block.a(2, metadata);
    }

    @Override
    public int b(int j)
    {
        return j;
    }

    @Override
    public String c(rj itemstack)
    {
        return aig.m[itemstack.c].a() + itemstack.j();
    }

    @Override
    public boolean a(rj stack, og player, up world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        // A stack whose a field is 0 returns false before the world is read.
        if (stack.a == 0)
        {
            return false;
        }
        else if (!player.e(x, y, z))
        {
            return false;
        }
        else
        {
            int blockId = world.a(x, y, z);
            int blockMeta = world.g(x, y, z);
            // Metadata 9 gives 9 & 8 = 8, an upper piece; metadata 1 gives 0, a lower one.
            boolean isUpperSlab = (blockMeta & 8) != 0;

            // Merging in place needs the top face of a lower piece or the bottom face of an upper
            // piece of this same block id.
            if ((side == 1 && !isUpperSlab || side == 0 && isUpperSlab) && blockId == block.ca)
            {
                int step2Block = block.getDoubleSlabId();
                // With no double block (-1) the click falls through to normal placement, as
                // func_50087_b returns false and lets the superclass place.
                if (step2Block != -1)
                {
                    if (world.b(aig.m[step2Block].e(world, x, y, z)))
                    {
                        // The count drops only when world.d succeeds; a failed b or d check still
                        // ends in true below, so no other placement is tried.
                        if (world.d(x, y, z, aig.m[step2Block].ca, block.getDoubleSlabMeta()))
                        {
                            world.a((double) ((float) x + 0.5F), (double) ((float) y + 0.5F), (double) ((float) z + 0.5F), aig.m[step2Block].cn.d(), (aig.m[step2Block].cn.b() + 1.0F) / 2.0F, aig.m[step2Block].cn.c() * 0.8F);
                            --stack.a;
                        }
                    }

                    return true;
                }
            }

            return CustomItemStep.func_50087_b(this.block, stack, player, world, x, y, z, side) ? true : super.a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
        }
    }

    @SideOnly(Side.CLIENT)

    /**
     * Returns true if the given ItemBlock can be placed on the given side of the given block position.
     */
    public boolean a(up world, int x, int y, int z, int side, og player, rj stack)
    {
        int originalX = x;
        int originalY = y;
        int originalZ = z;
        int id = world.a(x, y, z);
        int meta = world.g(x, y, z);
        boolean isUpperSlab = (meta & 8) != 0;

        if ((side == 1 && !isUpperSlab || side == 0 && isUpperSlab) && id == this.block.ca)
        {
            return true;
        }
        else
        {
            // Sides 0 to 5 step y-1, y+1, z-1, z+1, x-1 and x+1; any other side leaves the
            // position unchanged.
            if (side == 0)
        	{
                --y;
        	}

            if (side == 1)
        	{
                ++y;
        	}

            if (side == 2)
        	{
                --z;
        	}

            if (side == 3)
        	{
                ++z;
        	}

            if (side == 4)
        	{
                --x;
        	}

            if (side == 5)
        	{
                ++x;
        	}

            id = world.a(x, y, z);
            meta = world.g(x, y, z);
            isUpperSlab = (meta & 8) != 0;
            // A matching piece in the neighbour cell means true; otherwise the superclass decides
            // using the original clicked coordinates, not the shifted ones.
            return id == this.block.ca ? true : super.a(world, originalX, originalY, originalZ, side, player, stack);
        }
    }

    /**
     * Turns the slab next to the clicked side into a double slab if it is the same slab. Returns true if that
     * neighbour is the same slab.
     */
    private static boolean func_50087_b(CustomBlockStep block, rj stack, og player, up world, int x, int y, int z, int side)
    {
        if (side == 0)
    	{
            --y;
    	}

        if (side == 1)
    	{
            ++y;
    	}

        if (side == 2)
    	{
            --z;
    	}

        if (side == 3)
    	{
            ++z;
    	}

        if (side == 4)
    	{
            --x;
    	}

        if (side == 5)
    	{
            ++x;
    	}

        int blockId = world.a(x, y, z);
        world.g(x, y, z);
        int step2Block = block.getDoubleSlabId();

        // Both a double block id and a matching neighbour are required, and true is returned even
        // when world.b or world.d refuses, so the caller skips ordinary placement.
        if (step2Block != -1 && blockId == block.ca)
        {
            if (world.b(aig.m[step2Block].e(world, x, y, z)))
            {
                if (world.d(x, y, z, aig.m[step2Block].ca, block.getDoubleSlabMeta()))
                {
                    world.a((double) ((float) x + 0.5F), (double) ((float) y + 0.5F), (double) ((float) z + 0.5F), aig.m[step2Block].cn.d(), (aig.m[step2Block].cn.b() + 1.0F) / 2.0F, aig.m[step2Block].cn.c() * 0.8F);
                    --stack.a;
                }
            }

            return true;
        }
        else
        {
            return false;
        }
    }
}
