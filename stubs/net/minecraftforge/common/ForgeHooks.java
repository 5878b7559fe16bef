/*
 * Stand-in for Forge's hooks; only what the mod calls.
 */
package net.minecraftforge.common;

public class ForgeHooks
{

}
