/*
 * Extends BlockAttributes with doubleSlabId, defaulting to -1, and doubleSlabMeta, defaulting to
 * 0, and changes the opacity default to 0.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.attributes.AttributeInteger;
import cubex2.mods.customstuff2.engine.Mod;

import unnamed.aig;

public class BlockStepAttributes extends BlockAttributes
{
    /**
     * Both attributes take aig.m.length as their last argument.
     */
    public AttributeInteger doubleSlabId = new AttributeInteger(this, "doubleSlabId", -1, -1, aig.m.length);
    public AttributeInteger doubleSlabMeta = new AttributeInteger(this, "doubleSlabMeta", 0, 0, aig.m.length);

    public BlockStepAttributes(Mod mod)
    {
        super(mod);
        opacity.setDefaultValue(0);
    }
}
