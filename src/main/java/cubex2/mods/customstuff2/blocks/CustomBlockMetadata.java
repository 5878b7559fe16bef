/*
 * Plain configurable block whose metadata selects the per-metadata attribute entries (textures,
 * drops, hardness, scripts); the base of the other multi-variant block types.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.engine.Mod;

public class CustomBlockMetadata extends CustomBlock
{
    public CustomBlockMetadata(Mod mod, BlockAttributes block)
    {
        super(mod, block);
        functions.setUsesMetadata(true);
    }
}
