/*
 * Moving fluid: every tick rate it flows down into an empty cell below, otherwise sideways with
 * metadata one higher until flowLength, and then becomes the still fluid.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.engine.Mod;

import java.util.Random;

import unnamed.up;

public class CustomBlockFlowing extends CustomBlockFluid
{
    public CustomBlockFlowing(Mod mod, BlockFluidAttributes block)
    {
        super(mod, block);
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
        int meta = world.g(x, y, z);

        if (canFlowInto(world, x, y - 1, z))
        {
            world.c(x, y - 1, z, ca, meta);
        }
        else if (meta < block.flowLength.value)
        {
            int[][] sides = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}};
            for (int[] side : sides)
            {
                if (canFlowInto(world, x + side[0], y, z + side[1]))
                    world.c(x + side[0], y, z + side[1], ca, meta + 1);
            }
        }
        world.d(x, y, z, ca + 1, meta);
    }
}
