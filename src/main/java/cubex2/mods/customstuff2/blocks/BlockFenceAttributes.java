/*
 * Extends BlockAttributes only to change the defaults to opacity 0 and creativeTab qg.c.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.engine.Mod;

import unnamed.qg;

public class BlockFenceAttributes extends BlockAttributes
{
    public BlockFenceAttributes(Mod mod)
    {
        super(mod);
        opacity.setDefaultValue(0);
        creativeTab.setDefaultValue(qg.c);
    }
}
