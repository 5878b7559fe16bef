/*
 * Base of the two fluid blocks: no collision, drawn by the fluid renderer. The flowing block has
 * the attributes' id and the still one the next id.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.CustomStuff;
import cubex2.mods.customstuff2.engine.Mod;

import unnamed.ajn;
import unnamed.up;

public class CustomBlockFluid extends CustomBlock
{
    protected BlockFluidAttributes block;

    public CustomBlockFluid(Mod mod, BlockFluidAttributes block)
    {
        super(mod, block);
        this.block = block;
    }

    /** Whether the fluid can flow into a position: it is empty or holds a non-solid block. */
    protected boolean canFlowInto(up world, int x, int y, int z)
    {
        return y >= 0 && !world.f(x, y, z).a() && world.a(x, y, z) != ca && world.a(x, y, z) != block.id.value && world.a(x, y, z) != block.id.value + 1;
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
        return CustomStuff.proxy.getFluidRenderer().getRenderId();
    }
}
