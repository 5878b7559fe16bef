/*
 * Stand-in for the game's font renderer; draws nothing.
 */
package unnamed;

public class aul
{
    public int b(String text, int x, int y, int color)
    {
        return 0;
    }
}
