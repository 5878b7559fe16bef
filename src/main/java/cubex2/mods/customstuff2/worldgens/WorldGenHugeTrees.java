/*
 * Grows a large tree on a 2x2 base from (x, z) to (x + 1, z + 1). a checks room and ground, grows
 * a leaf crown at the top, and adds side branches with leaf clusters down to mid height. It then
 * builds four trunk columns with random aig.bu.ca blocks on their outer faces. growLeaves makes
 * each layered, roughly round leaf patch for both the crown and the branches. The result is true
 * only when the tree was grown.
 */
package cubex2.mods.customstuff2.worldgens;

import java.util.Random;

import unnamed.aig;
import unnamed.ih;
import unnamed.up;
import unnamed.xy;

public class WorldGenHugeTrees extends xy
{
    private final int baseHeight;
    private final int woodId;
    private final int woodMetadata;
    private final int leavesId;
    private final int leavesMetadata;

    public WorldGenHugeTrees(boolean doBlockNotify, int baseHeight, int woodId, int woodMeta, int leavesId, int leavesMeta)
    {
        super(doBlockNotify);
        this.woodId = woodId;
        this.woodMetadata = woodMeta;
        this.leavesId = leavesId;
        this.leavesMetadata = leavesMeta;
        // -1 selects the default base height of 20; each tree then adds 0 to 2 to it.
        this.baseHeight = baseHeight == -1 ? 20 : baseHeight;
    }

    @Override
    public boolean a(up world, Random random, int x, int y, int z)
    {
        int treeHeight = random.nextInt(3) + this.baseHeight;
        boolean canGrow = true;

        if (y >= 1 && y + treeHeight + 1 <= 256)
        {
            int blockId;

            for (int checkY = y; checkY <= y + 1 + treeHeight; ++checkY)
            {
                // The room check uses radius 1 at the ground layer y and radius 2 on every layer
                // above it.
                byte radius = 2;

                if (checkY == y)
                {
                    radius = 1;
                }

                if (checkY >= y + 1 + treeHeight - 2)
                {
                    radius = 2;
                }

                for (int checkX = x - radius; checkX <= x + radius && canGrow; ++checkX)
                {
                    for (int checkZ = z - radius; checkZ <= z + radius && canGrow; ++checkZ)
                    {
                        if (checkY >= 0 && checkY < 256)
                        {
                            blockId = world.a(checkX, checkY, checkZ);

                            // A cell blocks growth only when it is nonzero, has a non-null aig.m
                            // entry that is neither leaves nor wood, and is none of aig.u, aig.v
                            // or aig.y. A nonzero value whose entry is null passes.
                            if (blockId != 0 && (aig.m[blockId] == null || !aig.m[blockId].isLeaves(world, checkX, checkY, checkZ)) && blockId != aig.u.ca && blockId != aig.v.ca && aig.m[blockId] != null && !aig.m[blockId].isWood(world, checkX, checkY, checkZ) && blockId != aig.y.ca)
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

                int branchY;

                if ((groundId == aig.u.ca || groundId == aig.v.ca) && y < 256 - treeHeight - 1)
                {
                    // All four base cells under the 2x2 trunk get aig.v.ca.
                    world.b(x, y - 1, z, aig.v.ca);
                    world.b(x + 1, y - 1, z, aig.v.ca);
                    world.b(x, y - 1, z + 1, aig.v.ca);
                    world.b(x + 1, y - 1, z + 1, aig.v.ca);
                    this.growLeaves(world, x, z, y + treeHeight, 2, random);
                    // Branches start 2 to 5 below the top and continue while above y + treeHeight
                    // / 2, stepping down 2 to 5 each time. With y = 64 and height 21, they start
                    // at 80..83 and stop at or below 74.
                    branchY = y + treeHeight - 2 - random.nextInt(4);

                    while (branchY > y + treeHeight / 2)
                    {
                        float angle = random.nextFloat() * (float)Math.PI * 2.0F;
                        // The (int) cast truncates toward zero, so the 0.5F offset rounds only
                        // non-negative products. The leaf cluster sits 4 times the ih.b and ih.a
                        // values of angle away from the trunk.
                        int branchX = x + (int)(0.5F + ih.b(angle) * 4.0F);
                        int branchZ = z + (int)(0.5F + ih.a(angle) * 4.0F);
                        this.growLeaves(world, branchX, branchZ, branchY, 0, random);

                        for (int h = 0; h < 5; ++h)
                        {
                            // Five wood positions follow the same direction for h = 0..4 from a
                            // 1.5F offset. They rise one layer every two steps: branchY - 3,
                            // branchY - 3, branchY - 2, branchY - 2, branchY - 1.
                            branchX = x + (int)(1.5F + ih.b(angle) * h);
                            branchZ = z + (int)(1.5F + ih.a(angle) * h);
                            this.a(world, branchX, branchY - 3 + h / 2, branchZ, this.woodId, this.woodMetadata);
                        }

                        branchY -= 2 + random.nextInt(4);
                    }

                    // The (x, z) column runs the full height, while the other three columns stop
                    // one layer short. A cell takes wood only if it is 0, has a null aig.m entry,
                    // or is leaves.
                    for (int trunkY = 0; trunkY < treeHeight; ++trunkY)
                    {
                        blockId = world.a(x, y + trunkY, z);

                        if (blockId == 0 || aig.m[blockId] == null || aig.m[blockId].isLeaves(world, x, y + trunkY, z))
                        {
                            this.a(world, x, y + trunkY, z, this.woodId, this.woodMetadata);

                            // Above the base layer, each outer neighbour that passes world.c gets
                            // aig.bu.ca with chance 2/3. Its metadata is 8 on the x - 1 side, 1 on
                            // z - 1, 2 on x + 2 and 4 on z + 2.
                            if (trunkY > 0)
                            {
                                if (random.nextInt(3) > 0 && world.c(x - 1, y + trunkY, z))
                                {
                                    this.a(world, x - 1, y + trunkY, z, aig.bu.ca, 8);
                                }

                                if (random.nextInt(3) > 0 && world.c(x, y + trunkY, z - 1))
                                {
                                    this.a(world, x, y + trunkY, z - 1, aig.bu.ca, 1);
                                }
                            }
                        }

                        if (trunkY < treeHeight - 1)
                        {
                            blockId = world.a(x + 1, y + trunkY, z);

                            if (blockId == 0 || aig.m[blockId] == null || aig.m[blockId].isLeaves(world, x + 1, y + trunkY, z))
                            {
                                this.a(world, x + 1, y + trunkY, z, this.woodId, this.woodMetadata);

                                if (trunkY > 0)
                                {
                                    if (random.nextInt(3) > 0 && world.c(x + 2, y + trunkY, z))
                                    {
                                        this.a(world, x + 2, y + trunkY, z, aig.bu.ca, 2);
                                    }

                                    if (random.nextInt(3) > 0 && world.c(x + 1, y + trunkY, z - 1))
                                    {
                                        this.a(world, x + 1, y + trunkY, z - 1, aig.bu.ca, 1);
                                    }
                                }
                            }

                            blockId = world.a(x + 1, y + trunkY, z + 1);

                            if (blockId == 0 || aig.m[blockId] == null || aig.m[blockId].isLeaves(world, x + 1, y + trunkY, z + 1))
                            {
                                this.a(world, x + 1, y + trunkY, z + 1, this.woodId, this.woodMetadata);

                                if (trunkY > 0)
                                {
                                    if (random.nextInt(3) > 0 && world.c(x + 2, y + trunkY, z + 1))
                                    {
                                        this.a(world, x + 2, y + trunkY, z + 1, aig.bu.ca, 2);
                                    }

                                    if (random.nextInt(3) > 0 && world.c(x + 1, y + trunkY, z + 2))
                                    {
                                        this.a(world, x + 1, y + trunkY, z + 2, aig.bu.ca, 4);
                                    }
                                }
                            }

                            blockId = world.a(x, y + trunkY, z + 1);

                            if (blockId == 0 || aig.m[blockId] == null || aig.m[blockId].isLeaves(world, x, y + trunkY, z + 1))
                            {
                                this.a(world, x, y + trunkY, z + 1, this.woodId, this.woodMetadata);

                                if (trunkY > 0)
                                {
                                    if (random.nextInt(3) > 0 && world.c(x - 1, y + trunkY, z + 1))
                                    {
                                        this.a(world, x - 1, y + trunkY, z + 1, aig.bu.ca, 8);
                                    }

                                    if (random.nextInt(3) > 0 && world.c(x, y + trunkY, z + 2))
                                    {
                                        this.a(world, x, y + trunkY, z + 2, aig.bu.ca, 4);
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
     * Takes the position in (x, z, y) order, as callers give it. The three layers from y - 2 up
     * to y have radius leavesRadius + 3, + 2 and + 1, so the crown spans 5, 4 and 3. Each range
     * reaches one extra cell on the positive x and z sides.
     */
    private void growLeaves(up world, int x, int z, int y, int leavesRadius, Random random)
    {
        byte leafLayers = 2;

        for (int layerY = y - leafLayers; layerY <= y; ++layerY)
        {
            int layerOffset = layerY - y;
            int leafRadius = leavesRadius + 1 - layerOffset;

            for (int leafX = x - leafRadius; leafX <= x + leafRadius + 1; ++leafX)
            {
                int offsetX = leafX - x;

                for (int leafZ = z - leafRadius; leafZ <= z + leafRadius + 1; ++leafZ)
                {
                    int offsetZ = leafZ - z;
                    aig block = aig.m[world.a(leafX, layerY, leafZ)];

                    // Cells where both offsets are negative must lie within leafRadius. Other cells
                    // must lie within leafRadius + 1 unless both offsets are non-positive. Cells
                    // outside leafRadius - 1 are dropped one time in four. For example, with
                    // leafRadius = 3, (-3, 0) passes the first two tests and is kept three times in
                    // four. Only cells with a null entry or canBeReplacedByLeaves are filled.
                    if ((offsetX >= 0 || offsetZ >= 0 || offsetX * offsetX + offsetZ * offsetZ <= leafRadius * leafRadius) && (offsetX <= 0 && offsetZ <= 0 || offsetX * offsetX + offsetZ * offsetZ <= (leafRadius + 1) * (leafRadius + 1)) && (random.nextInt(4) != 0 || offsetX * offsetX + offsetZ * offsetZ <= (leafRadius - 1) * (leafRadius - 1)) && (block == null || block.canBeReplacedByLeaves(world, leafX, layerY, leafZ)))
                    {
                        this.a(world, leafX, layerY, leafZ, this.leavesId, this.leavesMetadata);
                    }
                }
            }
        }
    }
}
