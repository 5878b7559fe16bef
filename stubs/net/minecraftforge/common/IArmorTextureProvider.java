/*
 * Stand-in for Forge's armor texture interface; only what the mod calls.
 */
package net.minecraftforge.common;

public interface IArmorTextureProvider
{

}
