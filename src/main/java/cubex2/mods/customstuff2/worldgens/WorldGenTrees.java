/*
 * Builds a tree shape from the configured wood and leaves ids at a base position. The entry method
 * rolls a height and checks the crown and trunk volume against allowed values, then checks the
 * value below the base, and only then hands leaf, trunk and optional vine positions to this.a.
 * Leaves fill four layers at the top, and the trunk fills the column from the base upward. With
 * generateVines, the trunk sides and leaf edges also get vines, and func_48198_a extends the
 * leaf-edge vines downward. The shared Random drives the height, the leaf corners and each vine,
 * and any failed check returns false before anything is passed to this.a.
 */
package cubex2.mods.customstuff2.worldgens;

import java.util.Random;

import unnamed.aig;
import unnamed.up;
import unnamed.xy;

public class WorldGenTrees extends xy
{
    /**
     * The minimum height of a generated tree.
     */
    private final int treeHeight;
    /**
     * Whether vines grow on the trunk and hang down from the leaves.
     */
    private final boolean generateVines;
    /**
     * Id and metadata pairs for the leaf layers and the trunk; both ids also count as free space
     * in the clearance check, and the trunk may replace the leaves id.
     */
    private final int leavesId;
    private final int leavesMetadata;
    private final int woodId;
    private final int woodMetadata;

    /**
     * Uses a base height of 4 and no vines.
     */
    public WorldGenTrees(boolean doBlockNotify, int woodId, int woodMetadata, int leavesId, int leavesMetadata)
    {
        this(doBlockNotify, 4, woodId, woodMetadata, leavesId, leavesMetadata, false);
    }

    public WorldGenTrees(boolean doBlockNotify, int treeHeight, int woodId, int woodMetadata, int leavesId, int leavesMetadata, boolean hasVines)
    {
        super(doBlockNotify);
        // Only -1 falls back to 4; any other value, including 0 or a negative, is kept as given.
        this.treeHeight = treeHeight == -1 ? 4 : treeHeight;
        this.woodId = woodId;
        this.woodMetadata = woodMetadata;
        this.leavesId = leavesId;
        this.leavesMetadata = leavesMetadata;
        this.generateVines = hasVines;
    }

    @Override
    public boolean a(up world, Random rand, int x, int y, int z)
    {
        // Adds 0 to 2, so a treeHeight of 4 gives a height of 4, 5 or 6.
        int height = rand.nextInt(3) + this.treeHeight;
        boolean canGrow = true;

        // Keeps the tree, plus one layer above the top leaves, within y 1 to 256; height 5 at y
        // 250 gives 256 and passes, while at y 251 it is rejected.
        if (y >= 1 && y + height + 1 <= 256)
        {
            byte radius;
            int checkZ;
            int blockId;

            // Check that the space the tree will occupy is free
            for (int checkY = y; checkY <= y + 1 + height; ++checkY)
            {
                // The radius is 0 at the base, 1 up the trunk and 2 for the top three layers; with
                // y 64 and height 5 that is 64 alone, 65 to 67 as 3 by 3 and 68 to 70 as 5 by 5.
                radius = 1;

                if (checkY == y)
                {
                    radius = 0;
                }

                if (checkY >= y + 1 + height - 2)
                {
                    radius = 2;
                }

                // Both inner loops stop once canGrow is false, so the remaining layers are still
                // visited but no more positions are read.
                for (int checkX = x - radius; checkX <= x + radius && canGrow; ++checkX)
                {
                    for (checkZ = z - radius; checkZ <= z + radius && canGrow; ++checkZ)
                    {
                        if (checkY >= 0 && checkY < 256)
                        {
                            blockId = world.a(checkX, checkY, checkZ);

                            // Only 0, the leaves id, the wood id, aig.u.ca and aig.v.ca count as
                            // free.
                            if (blockId != 0 && blockId != this.leavesId && blockId != aig.u.ca && blockId != aig.v.ca && blockId != this.woodId)
                            {
                                canGrow = false;
                            }
                        }
                        else
                        {
                            canGrow = false;
                        }
                    }
                }
            }

            if (!canGrow)
            {
                return false;
            }
            else
            {
                int groundId = world.a(x, y - 1, z);

                // The base must sit on aig.u.ca or aig.v.ca, and that position is given aig.v.ca
                // before any leaves or trunk.
                if ((groundId == aig.u.ca || groundId == aig.v.ca) && y < 256 - height - 1)
                {
                    this.a(world, x, y - 1, z, aig.v.ca);
                    byte leafLayers = 3;
                    byte leafBase = 0;
                    int layerY;
                    int layerOffset;
                    int leafRadius;
                    int leafX;
                    int offsetX;

                    // Covers the top four layers, y + height - 3 up to y + height; with leafBase
                    // at 0 the radius is 1 - layerOffset / 2.
                    for (layerY = y - leafLayers + height; layerY <= y + height; ++layerY)
                    {
                        layerOffset = layerY - (y + height);
                        // Java division truncates toward zero, so offsets -3, -2, -1 and 0 give
                        // radii 2, 2, 1 and 1: two 5 by 5 layers under two 3 by 3 layers.
                        leafRadius = leafBase + 1 - layerOffset / 2;

                        for (leafX = x - leafRadius; leafX <= x + leafRadius; ++leafX)
                        {
                            offsetX = leafX - x;

                            for (int leafZ = z - leafRadius; leafZ <= z + leafRadius; ++leafZ)
                            {
                                int offsetZ = leafZ - z;

                                // Corners are left out, except randomly below the top layer
                                if ((Math.abs(offsetX) != leafRadius || Math.abs(offsetZ) != leafRadius || rand.nextInt(2) != 0 && layerOffset != 0) && !aig.n[world.a(leafX, layerY, leafZ)])
                                {
                                    // Positions where aig.n is true for the current value are
                                    // skipped, and rand.nextInt(2) is drawn only at corner
                                    // positions, so the number of draws follows the layer layout.
                                    this.a(world, leafX, layerY, leafZ, this.leavesId, leavesMetadata);
                                }
                            }
                        }
                    }

                    // Runs after the leaves, so trunk positions holding the leaves id become wood,
                    // while any other non-zero value leaves a gap in the trunk.
                    for (int trunkY = 0; trunkY < height; ++trunkY)
                    {
                        blockId = world.a(x, y + trunkY, z);

                        if (blockId == 0 || blockId == this.leavesId)
                        {
                            this.a(world, x, y + trunkY, z, this.woodId, woodMetadata);

                            // Skips the base; each side is tried with a 2 in 3 chance when world.c
                            // holds for it, with metadata 8, 2, 1 and 4 for the -x, +x, -z and +z
                            // neighbours.
                            if (this.generateVines && trunkY > 0)
                            {
                                if (rand.nextInt(3) > 0 && world.c(x - 1, y + trunkY, z))
                                {
                                    this.a(world, x - 1, y + trunkY, z, aig.bu.ca, 8);
                                }

                                if (rand.nextInt(3) > 0 && world.c(x + 1, y + trunkY, z))
                                {
                                    this.a(world, x + 1, y + trunkY, z, aig.bu.ca, 2);
                                }

                                if (rand.nextInt(3) > 0 && world.c(x, y + trunkY, z - 1))
                                {
                                    this.a(world, x, y + trunkY, z - 1, aig.bu.ca, 1);
                                }

                                if (rand.nextInt(3) > 0 && world.c(x, y + trunkY, z + 1))
                                {
                                    this.a(world, x, y + trunkY, z + 1, aig.bu.ca, 4);
                                }
                            }
                        }
                    }

                    if (this.generateVines)
                    {
                        // Scans the same four layers with radius 2 - layerOffset / 2, giving 3, 3,
                        // 2 and 2, one ring wider than the leaf layers.
                        for (layerY = y - 3 + height; layerY <= y + height; ++layerY)
                        {
                            layerOffset = layerY - (y + height);
                            leafRadius = 2 - layerOffset / 2;

                            for (leafX = x - leafRadius; leafX <= x + leafRadius; ++leafX)
                            {
                                for (int leafZ = z - leafRadius; leafZ <= z + leafRadius; ++leafZ)
                                {
                                    if (world.a(leafX, layerY, leafZ) == this.leavesId)
                                    {
                                        // Each leaf gets a 1 in 4 chance per side where the
                                        // neighbouring value is 0, using the same side-to-metadata
                                        // mapping as the trunk vines.
                                        if (rand.nextInt(4) == 0 && world.a(leafX - 1, layerY, leafZ) == 0)
                                        {
                                            this.func_48198_a(world, leafX - 1, layerY, leafZ, 8);
                                        }

                                        if (rand.nextInt(4) == 0 && world.a(leafX + 1, layerY, leafZ) == 0)
                                        {
                                            this.func_48198_a(world, leafX + 1, layerY, leafZ, 2);
                                        }

                                        if (rand.nextInt(4) == 0 && world.a(leafX, layerY, leafZ - 1) == 0)
                                        {
                                            this.func_48198_a(world, leafX, layerY, leafZ - 1, 1);
                                        }

                                        if (rand.nextInt(4) == 0 && world.a(leafX, layerY, leafZ + 1) == 0)
                                        {
                                            this.func_48198_a(world, leafX, layerY, leafZ + 1, 4);
                                        }
                                    }
                                }
                            }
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
        else
        {
            return false;
        }
    }

    /**
     * Places a vine and lets it hang down through air for up to 4 more blocks.
     */
    private void func_48198_a(up world, int x, int y, int z, int metadata)
    {
        this.a(world, x, y, z, aig.bu.ca, metadata);
        // Counts the extra positions below the first, so at most five vines result in total.
        int remaining = 4;

        while (true)
        {
            --y;

            // The test follows the decrement, so the run stops at the first non-zero value below
            // or after four extras; with three air positions below, four vines result.
            if (world.a(x, y, z) != 0 || remaining <= 0)
            {
                return;
            }

            this.a(world, x, y, z, aig.bu.ca, metadata);
            --remaining;
        }
    }
}
