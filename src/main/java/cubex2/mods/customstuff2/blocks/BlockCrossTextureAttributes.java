/*
 * Extends BlockAttributes for blocks drawn as two crossed textures (plants): the defaults change
 * to opacity 0, creativeTab qg.c and no collision for any metadata.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.engine.Mod;

import unnamed.qg;

public class BlockCrossTextureAttributes extends BlockAttributes
{
    public BlockCrossTextureAttributes(Mod mod)
    {
        super(mod);
        opacity.setDefaultValue(0);
        creativeTab.setDefaultValue(qg.c);
        hasCollision.setDefaultValue(false);
    }
}
