/*
 * Stand-in for Forge's main class; only what the mod calls.
 */
package net.minecraftforge.common;

public class MinecraftForge
{

}
