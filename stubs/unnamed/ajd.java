/*
 * Stand-in for the game's furnace tile entity; the mod asks it whether an item is one of the
 * game's own fuels (coal, planks, sticks).
 */
package unnamed;

public class ajd extends aji
{
    public static boolean b(rj stack)
    {
        return stack != null && (stack.c == 263 || stack.c == 5 || stack.c == 280);
    }
}
