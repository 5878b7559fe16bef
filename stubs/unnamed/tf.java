/*
 * Stand-in for the game's crafting recipe interface: a(pb) does the grid match, b(pb) the result
 * for it, a() the number of input cells, b() the stored output.
 */
package unnamed;

public interface tf
{
    boolean a(pb craftMatrix);

    rj b(pb craftMatrix);

    int a();

    rj b();
}
