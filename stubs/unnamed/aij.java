/*
 * Stand-in for the game's block step sound; the mod tells the named sounds apart and plays one
 * when a slab is placed.
 */
package unnamed;

public class aij
{
    /** Volume. */
    public float b()
    {
        return 1.0F;
    }

    /** Pitch. */
    public float c()
    {
        return 1.0F;
    }

    /** Name of the placing sound. */
    public String d()
    {
        return "step";
    }
}
