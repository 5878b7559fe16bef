/*
 * Stand-in for Forge's enum helper: makes armor materials; only what the mod calls.
 */
package net.minecraftforge.common;

public class EnumHelper
{

}
