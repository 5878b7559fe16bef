/*
 * Stand-in for the game's inventory interface: numbered stack slots. i_() size, a(int) get,
 * a(int, int) take up to n, b(int) take all when a screen closes, a(int, rj) set, b() name,
 * c() stack limit, a(og) usable by the player, k_() opened, f() closed, d() contents changed.
 */
package unnamed;

public interface ix
{
    int i_();

    rj a(int slot);

    rj a(int slot, int amount);

    rj b(int slot);

    void a(int slot, rj stack);

    String b();

    int c();

    boolean a(og player);

    void k_();

    void f();

    default void d()
    {
    }
}
