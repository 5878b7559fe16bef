/*
 * Stand-in for the game's crafting result inventory: one slot; taking from it takes everything.
 */
package unnamed;

public class pp implements ix
{
    private rj a;

    public int i_()
    {
        return 1;
    }

    public rj a(int slot)
    {
        return a;
    }

    public rj a(int slot, int amount)
    {
        return b(slot);
    }

    public rj b(int slot)
    {
        rj stack = a;
        a = null;
        return stack;
    }

    public void a(int slot, rj stack)
    {
        a = stack;
    }

    public String b()
    {
        return "Result";
    }

    public int c()
    {
        return 64;
    }

    public boolean a(og player)
    {
        return true;
    }

    public void k_()
    {
    }

    public void f()
    {
    }
}
