/*
 * Extends BlockAttributes with three placement flags: floor and wall default to true and ceiling
 * defaults to false. It also changes the defaults to opacity 0 and creativeTab qg.c.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.attributes.AttributeBoolean;
import cubex2.mods.customstuff2.engine.Mod;

import unnamed.qg;

public class BlockTorchAttributes extends BlockAttributes
{
    public AttributeBoolean canPlaceOnFloor = new AttributeBoolean(this, "canPlaceOnFloor", true);
    public AttributeBoolean canPlaceOnWall = new AttributeBoolean(this, "canPlaceOnWall", true);
    public AttributeBoolean canPlaceOnCeiling = new AttributeBoolean(this, "canPlaceOnCeiling", false);

    public BlockTorchAttributes(Mod mod)
    {
        super(mod);
        opacity.setDefaultValue(0);
        creativeTab.setDefaultValue(qg.c);
    }
}
