/*
 * Stand-in for the game's tile entity renderer dispatcher; draws nothing.
 */
package unnamed;

public class axs
{
    public static final axs a = new axs();

    public void a(aji tileEntity, double x, double y, double z, float partialTicks)
    {
    }
}
