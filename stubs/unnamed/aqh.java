/*
 * Stand-in for the game's container screen: it holds the container and the sizes the screens
 * compute with, and draws nothing.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public abstract class aqh
{
    /** The game client. */
    protected Minecraft e = new Minecraft();
    /** Screen width and height. */
    protected int f = 427, g = 240;
    /** Whether keys pass through to the game. */
    protected boolean j = true;
    /** Font renderer. */
    protected aul k = new aul();
    /** Screen size in pixels. */
    protected int b = 176, c = 166;
    /** The container shown. */
    public final ov d;

    public aqh(ov container)
    {
        d = container;
    }

    /** Draws the background. */
    protected abstract void a(float partialTicks, int mouseX, int mouseY);

    /** Draws the foreground. */
    protected void g()
    {
    }

    /** Draws part of the bound texture; nothing is drawn here. */
    protected void b(int x, int y, int u, int v, int width, int height)
    {
    }
}
