/*
 * Stand-in for the game client; the screens only reach its texture engine.
 */
package net.minecraft.client;

import unnamed.bge;

public class Minecraft
{
    public final bge o = new bge();
}
