/*
 * Stand-in for the game's fence gate: metadata bit 4 tells whether it is open.
 */
package unnamed;

public class afw extends afn
{
    public afw(int id)
    {
        super(id, aco.d);
    }

    public static boolean c(int meta)
    {
        return (meta & 4) != 0;
    }
}
