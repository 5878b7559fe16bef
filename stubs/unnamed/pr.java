/*
 * Stand-in for the game's inventory slot: one index of an inventory shown at x, y on a screen;
 * g is its index in the container (set when added).
 */
package unnamed;

public class pr
{
    public final ix f;
    public final int a;
    public int g;
    public int h;
    public int i;

    public pr(ix inventory, int index, int x, int y)
    {
        f = inventory;
        a = index;
        h = x;
        i = y;
    }

    /** The stack in the slot, or null. */
    public rj c()
    {
        return f.a(a);
    }

    /** True when the slot holds a stack. */
    public boolean d()
    {
        return c() != null;
    }

    /** Puts a stack (or null) into the slot. */
    public void d(rj stack)
    {
        f.a(a, stack);
        e();
    }

    /** The slot's contents changed. */
    public void e()
    {
        f.d();
    }

    /** Takes up to amount items out of the slot. */
    public rj a(int amount)
    {
        return f.a(a, amount);
    }

    /** Whether the stack may be put into this slot. */
    public boolean a(rj stack)
    {
        return true;
    }

    /** Most items the slot holds. */
    public int a()
    {
        return f.c();
    }

    /** After a shift-click moved items: newStack is what is left, oldStack what was there. */
    public void a(rj newStack, rj oldStack)
    {
        if (newStack != null && oldStack != null && newStack.c == oldStack.c && oldStack.a > newStack.a)
        {
            a(oldStack, oldStack.a - newStack.a);
        }
    }

    /** Called with the amount of items taken out of a result slot. */
    protected void a(rj stack, int amount)
    {
    }

    /** The stack was taken out of the slot. */
    public void b(rj stack)
    {
        e();
    }
}
