/*
 * Stand-in for the game's container listener (the player connection watching an open container):
 * told about changed slots and progress values. The stand-in sends nothing.
 */
package unnamed;

public interface oz
{
    void a(ov container, int slot, rj stack);

    void a(ov container, int id, int value);
}
