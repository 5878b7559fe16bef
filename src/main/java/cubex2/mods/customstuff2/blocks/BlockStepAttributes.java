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
     * doubleSlabId takes aig.m.length as its last argument; doubleSlabMeta spans the metadata
     * values 0 to 15.
     */
    public AttributeInteger doubleSlabId = new AttributeInteger(this, "doubleSlabId", -1, -1, aig.m.length);
    public AttributeInteger doubleSlabMeta = new AttributeInteger(this, "doubleSlabMeta", 0, 0, 15);

    public BlockStepAttributes(Mod mod)
    {
        super(mod);
        opacity.setDefaultValue(0);
    }
}
