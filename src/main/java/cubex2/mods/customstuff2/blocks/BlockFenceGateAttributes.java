/*
 * Extends BlockAttributes with a redstoneOnly flag (the gate can't be opened by hand) that
 * defaults to false, and changes the defaults to opacity 0 and creativeTab qg.d.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.attributes.AttributeBoolean;
import cubex2.mods.customstuff2.engine.Mod;

import unnamed.qg;

public class BlockFenceGateAttributes extends BlockAttributes
{
    public AttributeBoolean redstoneOnly = new AttributeBoolean(this, "redstoneOnly", false);

    public BlockFenceGateAttributes(Mod mod)
    {
        super(mod);
        opacity.setDefaultValue(0);
        creativeTab.setDefaultValue(qg.d);
    }
}
