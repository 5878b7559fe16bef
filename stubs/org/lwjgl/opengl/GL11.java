/*
 * Stand-in for the OpenGL binding: no machine here has a GL context, so the renderers' calls do
 * nothing; only the last rotation asked for is kept, so a run can see it.
 */
package org.lwjgl.opengl;

public class GL11
{
    /** Angle, x, y, z of the last glRotatef. */
    public static float[] lastRotation = new float[4];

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
        lastRotation = new float[] {angle, x, y, z};
    }

    public static void glTranslatef(float x, float y, float z)
    {
    }
}
