/*
 * Stand-in for the game's directional block: the direction lives in the low two metadata bits.
 */
package unnamed;

public class afn extends aig
{
    public afn(int id, aco material)
    {
        super(id, material);
    }

    public static int d(int meta)
    {
        return meta & 3;
    }
}
