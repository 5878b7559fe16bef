/*
 * Variant of CustomItemBlock: b always yields 0, a(meta, renderPass) yields the color given at
 * construction, and a(i) queries a(2, i) rather than a(0, i).
 */
package cubex2.mods.customstuff2.items;

import unnamed.aig;

public class CustomItemFluid extends CustomItemBlock
{
    private int color;

    public CustomItemFluid(int itemID, int color)
    {
        super(itemID);

        this.color = color;
    }

    @Override
    public int b(int i)
    {
        return 0;
    }

    public int a(int meta, int renderPass)
    {
        return color;
    }

    @Override
    public int a(int i)
    {
        return aig.m[f()].a(2, i);
    }
}
