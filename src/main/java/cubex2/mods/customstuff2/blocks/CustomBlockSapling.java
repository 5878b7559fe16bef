/*
 * Sapling: once placed it tries to grow every tick rate, with a chance of one in seven, into the
 * tree that its metadata's attributes describe; when the tree does not fit it stays a sapling.
 * It grows only where the light is at least lightToGrow, and drops as an item below lightToStay.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.engine.Mod;
import cubex2.mods.customstuff2.worldgens.CustomWorldGenTree;

import java.util.Random;

import unnamed.ajn;
import unnamed.up;

public class CustomBlockSapling extends CustomBlockMetadata
{
    private BlockSaplingAttributes block;

    public CustomBlockSapling(Mod mod, BlockSaplingAttributes block)
    {
        super(mod, block);
        this.block = block;
    }

    @Override
    public void g(up world, int x, int y, int z)
    {
        super.g(world, x, y, z);
        world.a(x, y, z, ca, p_());
    }

    @Override
    public void b(up world, int x, int y, int z, Random rand)
    {
        super.b(world, x, y, z, rand);
        if (world.a(x, y, z) != ca)
            return;
        int meta = world.g(x, y, z);
        int light = world.getLightLevel(x, y, z);
        if (light < block.lightToStay.value[meta])
            CustomBlockTorch.dropAndRemove(world, x, y, z);
        else if (light < block.lightToGrow.value[meta] || rand.nextInt(7) != 0 || !growTree(world, x, y, z, rand))
            world.a(x, y, z, ca, p_());
    }

    /** Replaces the sapling by its tree; puts it back and gives false when the tree does not fit. */
    public boolean growTree(up world, int x, int y, int z, Random rand)
    {
        int meta = world.g(x, y, z);
        String type = block.treeType.value[meta].equals("normal") ? "oak" : block.treeType.value[meta];
        world.d(x, y, z, 0, 0);
        if (CustomWorldGenTree.createTree(type, block.treeHeight.value[meta], block.woodId.value[meta], block.woodMetadata.value[meta], block.leavesId.value[meta], block.leavesMetadata.value[meta], true).a(world, rand, x, y, z))
            return true;
        world.d(x, y, z, ca, meta);
        return false;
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

    @Override
    public int b()
    {
        return 1;
    }
}
