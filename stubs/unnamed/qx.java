/*
 * Stand-in for the game's player inventory (og.by); only what the mod calls.
 * Slots 0..35 are a (main, 0..8 the hotbar), 36..39 are b (worn armor: boots, legs, plate, helmet).
 */
package unnamed;

public class qx implements ix
{
    public final og player;
    /** Main slots. */
    public rj[] a = new rj[36];
    /** Worn armor slots. */
    public rj[] b = new rj[4];
    /** Selected hotbar slot. */
    public int d;

    public qx(og player)
    {
        this.player = player;
    }

    /** The selected stack. */
    public rj g()
    {
        return a[d];
    }

    public int i_()
    {
        return a.length + b.length;
    }

    public rj a(int slot)
    {
        return slot < 0 || slot >= i_() ? null : slot < a.length ? a[slot] : b[slot - a.length];
    }

    public rj a(int slot, int amount)
    {
        rj stack = a(slot);
        if (stack == null)
        {
            return null;
        }
        if (stack.a <= amount)
        {
            a(slot, null);
            return stack;
        }
        rj part = stack.l();
        part.a = amount;
        stack.a -= amount;
        return part;
    }

    public rj b(int slot)
    {
        rj stack = a(slot);
        a(slot, null);
        return stack;
    }

    public void a(int slot, rj stack)
    {
        if (slot < a.length)
        {
            a[slot] = stack;
        }
        else
        {
            b[slot - a.length] = stack;
        }
    }

    public String b()
    {
        return "container.inventory";
    }

    public int c()
    {
        return 64;
    }

    public boolean a(og player)
    {
        return player == this.player;
    }

    public void k_()
    {
    }

    public void f()
    {
    }
}
