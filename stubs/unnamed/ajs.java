/*
 * Stand-in for the game's three-component vector.
 */
package unnamed;

public class ajs
{
    public double a, b, c;

    public ajs(double x, double y, double z)
    {
        a = x; b = y; c = z;
    }

    /** The vector plus the given offsets. */
    public ajs c(double x, double y, double z)
    {
        return new ajs(a + x, b + y, c + z);
    }
}
