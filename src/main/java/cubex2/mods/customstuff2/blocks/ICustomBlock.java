/*
 * Implemented by every block this mod creates, giving access to the pack it comes from and the
 * attributes it was built with.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.engine.Mod;

public interface ICustomBlock
{
    Mod getMod();

    BlockAttributes getAttributes();
}
