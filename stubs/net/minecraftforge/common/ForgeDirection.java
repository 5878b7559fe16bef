/*
 * Stand-in for Forge's block side; only what the mod calls.
 */
package net.minecraftforge.common;

public enum ForgeDirection
{
    UNKNOWN
}
