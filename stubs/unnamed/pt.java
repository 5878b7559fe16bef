/*
 * Stand-in for the game's armor item; only what the mod calls.
 * a is the slot (0 helmet, 1 plate, 2 legs, 3 boots), b the damage reduction, c the material.
 */
package unnamed;

public class pt extends rh
{
    public final int a;
    public final int b;
    public final pu c;
    public final int renderIndex;

    public pt(int id, pu material, int renderIndex, int slot)
    {
        super(id);
        c = material;
        a = slot;
        b = material.b(slot);
        this.renderIndex = renderIndex;
        e(material.a(slot));
        d(1);
    }

    public int b()
    {
        return c.a();
    }
}
