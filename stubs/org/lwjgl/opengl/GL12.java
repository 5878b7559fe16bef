/*
 * Stand-in for the OpenGL 1.2 binding: only the constant the renderers pass to GL11.glEnable.
 */
package org.lwjgl.opengl;

public class GL12
{
    public static final int GL_RESCALE_NORMAL = 0x803A;
}
