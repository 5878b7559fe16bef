/*
 * Stand-in for the game's world provider; the mod only reads the dimension id (0 overworld, -1
 * nether, 1 end).
 */
package unnamed;

public class acn
{
    private final int dimension;

    public acn(int dimension)
    {
        this.dimension = dimension;
    }

    public int i()
    {
        return dimension;
    }
}
