/*
 * Button: placed against a wall like a torch on it; activating it presses it (metadata bit 8)
 * and it gives power, strongly to the wall, until it pops out after its tickrate.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.engine.Mod;

import java.util.Random;

import unnamed.ajn;
import unnamed.og;
import unnamed.up;
import unnamed.uz;

public class CustomBlockButton extends CustomBlock
{
    public CustomBlockButton(Mod mod, BlockButtonAttributes block)
    {
        super(mod, block);
    }

    /**
     * Clicked sides 2-5 become attachment values 4, 3, 2, 1 through sideToMeta; for example, side
     * 2 gives 6 - 2 = 4, whose DZ entry puts the wall at z+1. Sides 0 and 1 store 0, which gets
     * the floor-style box below and is skipped by the support check.
     */
    @Override
    public void a(up world, int x, int y, int z, int facing, float hitX, float hitY, float hitZ)
    {
        super.a(world, x, y, z, facing, hitX, hitY, hitZ);
        world.c(x, y, z, facing > 1 ? CustomBlockTorch.sideToMeta(facing) : 0);
    }

    /** Sets the metadata and tells the neighbours of the button and of its wall. */
    private void press(up world, int x, int y, int z, int meta)
    {
        world.c(x, y, z, meta);
        // Clearing bit 8 keeps the index within the seven-entry offset tables: a pressed button
        // with metadata 12 indexes 4, the cell at z+1. Metadata 0 gives a zero offset, which is
        // the button's own cell.
        meta &= 7;
        world.h(x + CustomBlockTorch.DX[meta], y + CustomBlockTorch.DY[meta], z + CustomBlockTorch.DZ[meta], ca);
    }

    @Override
    public boolean a(up world, int x, int y, int z, og player, int facing, float hitX, float hitY, float hitZ)
    {
        super.a(world, x, y, z, player, facing, hitX, hitY, hitZ);
        int meta = world.g(x, y, z);
        // A second activation while bit 8 is set changes nothing here, but true is still returned.
        if ((meta & 8) == 0)
        {
            press(world, x, y, z, meta | 8);
            world.a(x, y, z, ca, p_());
        }
        return true;
    }

    @Override
    public void b(up world, int x, int y, int z, Random rand)
    {
        super.b(world, x, y, z, rand);
        // Keeps bits 0-2 and clears bit 8, so 12 goes back to 4, and goes through press so the
        // wall cell gets the call again.
        press(world, x, y, z, world.g(x, y, z) & 7);
    }

    @Override
    public void a(up world, int x, int y, int z, int neighborBlockId)
    {
        super.a(world, x, y, z, neighborBlockId);
        int meta = world.g(x, y, z) & 7;
        // Only attachments 1-6 are checked, so a button stored with 0 is never removed here.
        if (!world.K && meta > 0 && !CustomBlockTorch.supported(world, x, y, z, meta))
            CustomBlockTorch.dropAndRemove(world, x, y, z);
    }

    @Override
    public boolean i()
    {
        // Doors and trap doors test aig.m[neighborBlockId].i() when a neighbour changes, and true
        // lets changes from this block id pass that test.
        return true;
    }

    @Override
    public boolean isProvidingWeakPower(uz world, int x, int y, int z, int side)
    {
        return (world.g(x, y, z) & 8) != 0;
    }

    @Override
    public boolean isProvidingStrongPower(uz world, int x, int y, int z, int side)
    {
        int meta = world.g(x, y, z);
        // Strong power goes only to the side whose sideToMeta equals the attachment: attachment 4
        // needs side 2, and attachment 0 matches none of sides 0-5.
        return (meta & 8) != 0 && CustomBlockTorch.sideToMeta(side) == (meta & 7);
    }

    @Override
    public void a(uz world, int x, int y, int z)
    {
        int meta = world.g(x, y, z);
        // A pressed button is 1/16 deep and an unpressed one 1/8, and the default case puts
        // attachment 0 flat on the floor.
        float d = (meta & 8) != 0 ? 0.0625F : 0.125F;
        switch (meta & 7)
        {
            case 1: a(0.0F, 0.375F, 0.3125F, d, 0.625F, 0.6875F); break;
            case 2: a(1.0F - d, 0.375F, 0.3125F, 1.0F, 0.625F, 0.6875F); break;
            case 3: a(0.3125F, 0.375F, 0.0F, 0.6875F, 0.625F, d); break;
            case 4: a(0.3125F, 0.375F, 1.0F - d, 0.6875F, 0.625F, 1.0F); break;
            default: a(0.3125F, 0.0F, 0.375F, 0.6875F, d, 0.625F);
        }
    }

    @Override
    public ajn e(up world, int x, int y, int z)
    {
        return null;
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
