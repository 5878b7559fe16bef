/*
 * Stand-in for Forge's armor texture interface; only what the mod calls.
 */
package net.minecraftforge.common;

import unnamed.rj;

public interface IArmorTextureProvider
{
    /** Texture file for the worn armor stack. */
    String getArmorTextureFile(rj stack);
}
