/*
 * Extends BlockAttributes only to change the opacity default to 0.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.engine.Mod;

public class BlockPaneAttributes extends BlockAttributes
{
    public BlockPaneAttributes(Mod mod)
    {
        super(mod);
        opacity.setDefaultValue(0);
    }
}
