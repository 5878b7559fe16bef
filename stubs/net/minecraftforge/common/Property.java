/*
 * Stand-in for Forge's setting; only what the mod calls.
 */
package net.minecraftforge.common;

public class Property
{

}
