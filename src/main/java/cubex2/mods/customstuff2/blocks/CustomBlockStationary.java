/*
 * Still fluid: when a neighbour changes and there is room to flow, it turns back into the
 * flowing fluid (the id before it).
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.engine.Mod;

import unnamed.up;

public class CustomBlockStationary extends CustomBlockFluid
{
    public CustomBlockStationary(Mod mod, BlockFluidAttributes block)
    {
        super(mod, block);
    }

    @Override
    public void a(up world, int x, int y, int z, int neighborBlockId)
    {
        super.a(world, x, y, z, neighborBlockId);
        int meta = world.g(x, y, z);
        boolean room = canFlowInto(world, x, y - 1, z) || meta < block.flowLength.value
                && (canFlowInto(world, x - 1, y, z) || canFlowInto(world, x + 1, y, z) || canFlowInto(world, x, y, z - 1) || canFlowInto(world, x, y, z + 1));
        if (room && !world.K)
            world.d(x, y, z, ca - 1, meta);
    }
}
