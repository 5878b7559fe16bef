/*
 * Takes its display data from the aig.m table: a(i) asks entry f() for a(0, i), and c appends the
 * stack's j() to the a() string of entry itemstack.c.
 */
package cubex2.mods.customstuff2.items;

import unnamed.aig;
import unnamed.rj;
import unnamed.si;

public class CustomItemBlock extends si
{
    public CustomItemBlock(int itemID)
    {
        super(itemID);
        e(0);
        a(true);
    }

    public int b(int i)
    {
        return i;
    }

    /**
     * Returns the icon index of the block contained in the item
     */
    public int a(int i)
    {
        return aig.m[f()].a(0, i);
    }

    @Override
    public String c(rj itemstack)
    {
        return aig.m[itemstack.c].a() + itemstack.j();
    }
}
