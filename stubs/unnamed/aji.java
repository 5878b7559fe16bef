/*
 * Stand-in for the game's tile entity base; only what the mod calls. Saving writes its position
 * into a tag compound and loading reads it back; subclasses add their own values to the same
 * compound.
 */
package unnamed;

public class aji
{

    // world the tile entity sits in and its x, y, z (set by the world when placed; used by p3's tile entities)
    public up k;
    public int l;
    public int m;
    public int n;

    /** Per-tick update; the world calls it for every tile entity it holds. */
    public void g()
    {
    }

    /** Saves the tile entity into a compound. */
    public void writeToTag(an tag)
    {
        tag.setInteger("x", l);
        tag.setInteger("y", m);
        tag.setInteger("z", n);
    }

    /** Loads the tile entity from a compound. */
    public void readFromTag(an tag)
    {
        l = tag.getInteger("x");
        m = tag.getInteger("y");
        n = tag.getInteger("z");
    }
}
