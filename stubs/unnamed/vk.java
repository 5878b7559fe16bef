/*
 * Stand-in for the game's biome table; only the biome names the mod matches.
 */
package unnamed;

public class vk
{
    public static final vk[] a = new vk[256];

    static
    {
        String[] names = {"Ocean", "Plains", "Desert", "Extreme Hills", "Forest", "Taiga", "Swampland", "River", "Hell", "Sky"};
        for (int i = 0; i < names.length; i++)
            a[i] = new vk(names[i]);
    }

    /** The biome's name. */
    public final String y;

    private vk(String name)
    {
        y = name;
    }
}
