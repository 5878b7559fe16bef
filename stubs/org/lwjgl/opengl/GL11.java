/*
 * Stand-in for the OpenGL binding: no machine here has a GL context, so the renderers' calls do
 * nothing.
 */
package org.lwjgl.opengl;

public class GL11
{
    public static final int GL_RESCALE_NORMAL = 0x803A;

    public static void glColor4f(float red, float green, float blue, float alpha)
    {
    }

    public static void glEnable(int capability)
    {
    }

    public static void glPushMatrix()
    {
    }

    public static void glPopMatrix()
    {
    }

    public static void glRotatef(float angle, float x, float y, float z)
    {
    }

    public static void glTranslatef(float x, float y, float z)
    {
    }
}
