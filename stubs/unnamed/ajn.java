/*
 * Stand-in for the game's axis-aligned box, used for block collision and entity lookups.
 */
package unnamed;

public class ajn
{
    public double a, b, c, d, e, f;

    /** The shared box factory. */
    public static ajn a()
    {
        return new ajn();
    }

    /** A box from its minimum and maximum corners. */
    public ajn a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        ajn box = new ajn();
        box.a = minX; box.b = minY; box.c = minZ; box.d = maxX; box.e = maxY; box.f = maxZ;
        return box;
    }

    /** Whether the two boxes overlap. */
    public boolean intersects(ajn other)
    {
        return other.d > a && other.a < d && other.e > b && other.b < e && other.f > c && other.c < f;
    }
}
