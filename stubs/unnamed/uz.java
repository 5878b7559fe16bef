/*
 * Stand-in for the game's read access to the blocks of a world, as renderers get it.
 */
package unnamed;

public interface uz
{
    /** Block id at a position. */
    int a(int x, int y, int z);

    /** Metadata at a position. */
    int g(int x, int y, int z);

    /** Whether a position is empty. */
    boolean c(int x, int y, int z);

    /** World height. */
    int K();
}
