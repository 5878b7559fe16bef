/*
 * Stand-in for the game's potion table; only what the mod calls.
 * a holds the potions by id (H); a() is the name ("potion.speed"), c() the id.
 */
package unnamed;

public class ji
{
    public static final ji[] a = new ji[32];

    static
    {
        String[] names = {"moveSpeed", "moveSlowdown", "digSpeed", "digSlowDown", "damageBoost", "heal", "harm", "jump",
                "confusion", "regeneration", "resistance", "fireResistance", "waterBreathing", "invisibility", "blindness",
                "nightVision", "hunger", "weakness", "poison"};
        for (int i = 0; i < names.length; i++)
        {
            new ji(i + 1, "potion." + names[i]);
        }
    }

    public final int H;
    private final String name;

    public ji(int id, String name)
    {
        H = id;
        this.name = name;
        a[id] = this;
    }

    /** The name, e.g. "potion.moveSpeed". */
    public String a()
    {
        return name;
    }

    /** The id. */
    public int c()
    {
        return H;
    }
}
