/*
 * Extends BlockAttributes with a redstoneOnly flag that defaults to false, and changes the
 * defaults to opacity 0 and creativeTab qg.d.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.attributes.AttributeBoolean;
import cubex2.mods.customstuff2.engine.Mod;

import unnamed.qg;

public class BlockTrapDoorAttributes extends BlockAttributes
{
    public AttributeBoolean redstoneOnly = new AttributeBoolean(this, "redstoneOnly", false);

    public BlockTrapDoorAttributes(Mod mod)
    {
        super(mod);
        opacity.setDefaultValue(0);
        creativeTab.setDefaultValue(qg.d);
    }
}
