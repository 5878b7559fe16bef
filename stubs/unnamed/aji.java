/*
 * Stand-in for the game's tile entity base; only what the mod calls.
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
}
