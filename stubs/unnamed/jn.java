/*
 * Stand-in for the game's entity base; only what the mod calls.
 * The ORDER OF DECLARED FIELDS MATTERS: the mod writes the fire-immunity flag by its index in
 * jn.class.getDeclaredFields() (50 when MinecraftServer.C().S() is true, which it always is here;
 * 52 is a spare boolean). The fields a..o, q..s, B..Q, S..X and Z only keep those indexes; add new
 * fields at the end only.
 */
package unnamed;

public abstract class jn
{
    protected int a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;        // 0..14
    /** World. */
    public up p;                                                       // 15
    protected double q, r, s;                                          // 16..18
    /** Position x, y, z. */
    public double t, u, v;                                             // 19..21
    /** Motion x, y, z. */
    public double w, x, y;                                             // 22..24
    /** Rotation yaw and pitch in degrees. */
    public float z, A;                                                 // 25, 26
    protected int B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q;      // 27..42
    /** Fall distance. */
    public float R;                                                    // 43
    protected int S, T, U, V, W, X;                                    // 44..49
    /** Immune to fire (index 50). */
    private boolean Y;                                                 // 50
    protected int Z;                                                   // 51
    private boolean aa;                                                // 52
    /** Air left (ticks). */
    protected int air = 300;

    public jn(up world)
    {
        p = world;
    }

    /** Whether the entity takes no fire damage (declared field 50). */
    public boolean isImmuneToFire()
    {
        return Y;
    }

    /** Sets the air left. */
    public void g(int air)
    {
        this.air = air;
    }

    /** Sets the position. */
    public void b(double x, double y, double z)
    {
        t = x;
        u = y;
        v = z;
    }

    /** Squared distance to a point. */
    public double e(double x, double y, double z)
    {
        double dx = t - x, dy = u - y, dz = v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** Eye height above the position. */
    public float getEyeHeight()
    {
        return 0.0F;
    }

    /** Eye position. */
    public ajs h(float partialTicks)
    {
        return new ajs(t, u + getEyeHeight(), v);
    }

    /** Unit look vector from yaw and pitch. */
    public ajs i(float partialTicks)
    {
        double yaw = Math.toRadians(-z) - Math.PI, pitch = Math.toRadians(-A);
        double horizontal = -Math.cos(pitch);
        return new ajs(Math.sin(yaw) * horizontal, Math.sin(pitch), Math.cos(yaw) * horizontal);
    }
}
