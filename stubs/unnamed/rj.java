/*
 * Stand-in for the game's item stack; only what the mod calls.
 * c is the item id (index into rh.e), a the stack size; the damage is read with j().
 */
package unnamed;

public class rj
{
    /** Stack size. */
    public int a;
    /** Item id. */
    public int c;
    private int e;
    private an d;

    public rj(int id, int size, int damage)
    {
        c = id;
        a = size;
        e = damage;
    }

    public rj(rh item)
    {
        this(item.bT, 1, 0);
    }

    public rj(rh item, int size)
    {
        this(item.bT, size, 0);
    }

    public rj(rh item, int size, int damage)
    {
        this(item.bT, size, damage);
    }

    public rj(aig block)
    {
        this(block.ca, 1, 0);
    }

    public rj(aig block, int size)
    {
        this(block.ca, size, 0);
    }

    public rj(aig block, int size, int damage)
    {
        this(block.ca, size, damage);
    }

    /** The item (rh.e[c]). */
    public rh b()
    {
        return c >= 0 && c < rh.e.length ? rh.e[c] : null;
    }

    /** Damage / metadata. */
    public int j()
    {
        return e;
    }

    /** Damage as shown (same as j()). */
    public int i()
    {
        return e;
    }

    /** Sets the damage. */
    public void b(int damage)
    {
        e = damage;
    }

    /** Max stack size of the item. */
    public int d()
    {
        return b() == null ? 64 : b().d();
    }

    /** Copy, including a copy of the tag. */
    public rj l()
    {
        rj copy = new rj(c, a, e);
        if (d != null)
        {
            copy.d = d.b();
        }
        return copy;
    }

    /** Has a data tag. */
    public boolean o()
    {
        return d != null;
    }

    /** The data tag, or null. */
    public an p()
    {
        return d;
    }

    /** Sets the data tag. */
    public void d(an tag)
    {
        d = tag;
    }

    public String toString()
    {
        return a + "x" + c + "@" + e;
    }
}
