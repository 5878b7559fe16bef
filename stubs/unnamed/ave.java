/*
 * Stand-in for the game's tessellator; it takes the renderers' vertices and draws nothing.
 */
package unnamed;

public class ave
{
    public static final ave a = new ave();

    public int a()
    {
        return 0;
    }

    public void b()
    {
    }

    public void a(double x, double y, double z, double u, double v)
    {
    }

    public void a(float red, float green, float blue)
    {
    }

    public void b(float x, float y, float z)
    {
    }

    public void c(int brightness)
    {
    }
}
