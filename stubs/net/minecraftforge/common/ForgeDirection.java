/*
 * Stand-in for Forge's block side; only what the mod calls.
 */
package net.minecraftforge.common;

public enum ForgeDirection
{
    DOWN, UP, NORTH, SOUTH, WEST, EAST, UNKNOWN
}
