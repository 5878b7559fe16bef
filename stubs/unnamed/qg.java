/*
 * Stand-in for the game's creative tab; only what the mod calls.
 * a lists all tabs; b() is the tab's label.
 */
package unnamed;

public class qg
{
    public static final qg[] a = new qg[12];
    public static final qg b = new qg(0, "buildingBlocks");
    public static final qg c = new qg(1, "decorations");
    public static final qg d = new qg(2, "redstone");
    public static final qg e = new qg(3, "transportation");
    public static final qg f = new qg(4, "misc");
    public static final qg g = new qg(5, "search");
    public static final qg h = new qg(6, "food");
    public static final qg i = new qg(7, "tools");
    public static final qg j = new qg(8, "combat");
    public static final qg k = new qg(9, "brewing");
    public static final qg l = new qg(10, "materials");
    public static final qg m = new qg(11, "inventory");

    private final String label;

    public qg(int index, String label)
    {
        this.label = label;
        a[index] = this;
    }

    /** The tab's label. */
    public String b()
    {
        return label;
    }
}
