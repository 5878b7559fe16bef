/*
 * Extends BlockAttributes with the texture of the chest model, used by the chest renderers, the
 * inventory size as slots per row (rowLength) times rows (colLength), 9 x 3 by default, and
 * changes the defaults to opacity 0 and creativeTab qg.c.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.attributes.AttributeInteger;
import cubex2.mods.customstuff2.attributes.AttributeTexture;
import cubex2.mods.customstuff2.engine.Mod;

import unnamed.qg;

public class BlockChestAttributes extends BlockAttributes
{
    public AttributeTexture modelTexture = new AttributeTexture(this, "modelTexture", "/item/chest.png");
    public AttributeInteger rowLength = new AttributeInteger(this, "rowLength", 9, 1, Integer.MAX_VALUE);
    public AttributeInteger colLength = new AttributeInteger(this, "colLength", 3, 1, Integer.MAX_VALUE);

    public BlockChestAttributes(Mod mod)
    {
        super(mod);
        opacity.setDefaultValue(0);
        creativeTab.setDefaultValue(qg.c);
    }
}
