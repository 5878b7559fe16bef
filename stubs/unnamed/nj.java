/*
 * Stand-in for the game's dropped item entity; only what the mod calls.
 * a is the stack it carries.
 */
package unnamed;

public class nj extends jn
{
    public rj a;

    public nj(up world, double x, double y, double z, rj stack)
    {
        super(world);
        b(x, y, z);
        a = stack;
    }
}
