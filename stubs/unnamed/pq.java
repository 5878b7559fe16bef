/*
 * Stand-in for the game's crafting result slot: nothing can be put in; taking the result uses
 * up one item from every filled grid slot.
 */
package unnamed;

public class pq extends pr
{
    private final og b;
    private final ix c;

    public pq(og player, ix craftMatrix, ix result, int index, int x, int y)
    {
        super(result, index, x, y);
        b = player;
        c = craftMatrix;
    }

    public boolean a(rj stack)
    {
        return false;
    }

    public void b(rj stack)
    {
        for (int slot = 0; slot < c.i_(); ++slot)
        {
            if (c.a(slot) != null)
            {
                c.a(slot, 1);
            }
        }
        super.b(stack);
    }
}
