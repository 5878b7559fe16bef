/*
 * Stand-in for the game's server: its player list; only what the mod calls.
 */
package net.minecraft.server;

public class MinecraftServer
{

}
