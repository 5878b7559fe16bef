/*
 * Fence block whose boxes grow from a 0.25-wide centre post toward each horizontal neighbour that
 * canConnectFenceTo accepts. Both box methods run the same four neighbour checks: e builds a
 * world-space box 1.5 high, while a(uz, ...) sets local bounds one block high. The render id comes
 * from the proxy's fence renderer.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.CustomStuff;
import cubex2.mods.customstuff2.engine.Mod;

import unnamed.aco;
import unnamed.afw;
import unnamed.aig;
import unnamed.ajn;
import unnamed.up;
import unnamed.uz;

public class CustomBlockFence extends CustomBlockMetadata
{
    private BlockFenceAttributes block;

    public CustomBlockFence(Mod mod, BlockFenceAttributes block)
    {
        super(mod, block);
        this.block = block;
    }

    public int b()
    {
        return CustomStuff.proxy.getFenceRenderer().getRenderId();
    }

    @Override
    public ajn e(up world, int x, int y, int z)
    {
        // Unlike CustomBlock, the collision flag is indexed by the position's metadata, so
        // hasCollision needs an entry for every metadata value this block can hold.
        if (!block.hasCollision.value[world.g(x, y, z)] )
            return null;

        boolean connectZN = this.canConnectFenceTo(world, x, y, z - 1);
        boolean connectZP = this.canConnectFenceTo(world, x, y, z + 1);
        boolean connectXN = this.canConnectFenceTo(world, x - 1, y, z);
        boolean connectXP = this.canConnectFenceTo(world, x + 1, y, z);
        float min = 0.375F;
        float max = 0.625F;
        float minN = 0.375F;
        float maxN = 0.625F;

        // Each connected side stretches that edge from the post to the cell boundary; with a
        // connection only toward x + 1, the box spans x 0.375 to 1.0 and z 0.375 to 0.625.
        if (connectZN)
        	minN = 0.0F;

        if (connectZP)
        	maxN = 1.0F;

        if (connectXN)
        	min = 0.0F;

        if (connectXP)
        	max = 1.0F;

        return ajn.a().a((double)((float)x + min), (double)y, (double)((float)z + minN), (double)((float)x + max), (double)((float)y + 1.5F), (double)((float)z + maxN));
    }

    public void a(uz world, int x, int y, int z)
    {
        boolean connectZN = this.canConnectFenceTo(world, x, y, z - 1);
        boolean connectZP = this.canConnectFenceTo(world, x, y, z + 1);
        boolean connectXN = this.canConnectFenceTo(world, x - 1, y, z);
        boolean connectXP = this.canConnectFenceTo(world, x + 1, y, z);
        float min = 0.375F;
        float max = 0.625F;
        float minN = 0.375F;
        float maxN = 0.625F;

        if (connectZN)
        {
        	minN = 0.0F;
        }

        if (connectZP)
        {
            maxN = 1.0F;
        }

        if (connectXN)
        {
            min = 0.0F;
        }

        if (connectXP)
        {
            max = 1.0F;
        }

        // Same extents as e, but one block tall and relative to the block.
        this.a(min, 0.0F, minN, max, 1.0F, maxN);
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

    public boolean c(uz world, int x, int y, int z)
    {
        return false;
    }

    public boolean canConnectFenceTo(uz world, int x, int y, int z)
    {
        int id = world.a(x, y, z);
        aig base = aig.m[id];
        // Id ca, afw instances and fence gates connect outright; any other block needs a non-null
        // entry whose cp.k() and c() are true and whose cp is not aco.z, so empty slots in aig.m
        // give false.
        return id == ca || base instanceof afw || base instanceof CustomBlockFenceGate || base != null && base.cp.k() && base.c() && base.cp != aco.z;
    }
}
