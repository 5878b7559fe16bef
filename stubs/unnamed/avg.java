/*
 * Stand-in for the game's block renderer; the custom renderers call it and nothing is drawn.
 */
package unnamed;

public class avg
{
    /** The world being drawn. */
    public uz a;
    /** Texture override, -1 for none. */
    public int d = -1;
    /** Whether faces are mirrored. */
    public boolean e;

    public avg(uz world)
    {
        a = world;
    }

    public void a(aig block, double x, double y, double z, int texture)
    {
    }

    public void b(aig block, double x, double y, double z, int texture)
    {
    }

    public void c(aig block, double x, double y, double z, int texture)
    {
    }

    public void d(aig block, double x, double y, double z, int texture)
    {
    }

    public void e(aig block, double x, double y, double z, int texture)
    {
    }

    public void f(aig block, double x, double y, double z, int texture)
    {
    }

    /** Draws a standard block; reports whether anything was drawn. */
    public boolean q(aig block, int x, int y, int z)
    {
        return true;
    }
}
