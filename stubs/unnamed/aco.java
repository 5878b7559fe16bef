/*
 * Stand-in for the game's block material: the named materials the mod compares against, and
 * whether a material is solid and opaque.
 */
package unnamed;

public class aco
{
    public static final aco a = new aco(false);
    public static final aco b = new aco(true);
    public static final aco c = new aco(true);
    public static final aco d = new aco(true);
    public static final aco e = new aco(true);
    public static final aco f = new aco(true);
    public static final aco g = new aco(false);
    public static final aco h = new aco(false);
    public static final aco i = new aco(true);
    public static final aco j = new aco(false);
    public static final aco k = new aco(false);
    public static final aco l = new aco(true);
    public static final aco m = new aco(true);
    public static final aco n = new aco(false);
    public static final aco o = new aco(true);
    public static final aco p = new aco(false);
    public static final aco q = new aco(true);
    public static final aco r = new aco(true);
    public static final aco s = new aco(true);
    public static final aco u = new aco(true);
    public static final aco v = new aco(false);
    public static final aco w = new aco(true);
    public static final aco x = new aco(true);
    public static final aco y = new aco(true);
    public static final aco z = new aco(true);

    private final boolean solid;

    private aco(boolean solid)
    {
        this.solid = solid;
    }

    /** Whether the material is solid. */
    public boolean a()
    {
        return solid;
    }

    /** Whether the material blocks sight. */
    public boolean k()
    {
        return solid;
    }
}
