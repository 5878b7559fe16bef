/*
 * Stand-in for the game's furnace output slot: nothing can be put in, results are only taken.
 */
package unnamed;

public class ph extends pr
{
    private final og b;

    public ph(og player, ix inventory, int index, int x, int y)
    {
        super(inventory, index, x, y);
        b = player;
    }

    public boolean a(rj stack)
    {
        return false;
    }
}
