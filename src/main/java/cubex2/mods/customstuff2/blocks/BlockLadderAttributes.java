/*
 * Extends BlockAttributes only to change defaults: opacity becomes 0 and creativeTab becomes qg.c.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.engine.Mod;

import unnamed.qg;

public class BlockLadderAttributes extends BlockAttributes
{
    public BlockLadderAttributes(Mod mod)
    {
        super(mod);
        opacity.setDefaultValue(0);
        creativeTab.setDefaultValue(qg.c);
    }
}
