/*
 * Extends BlockAttributes with per-metadata integer and string settings for the wood and leaves
 * ids and metadata, two light levels, a tree height and a tree type, and changes the opacity
 * default to 0.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.attributes.AttributeIntegerArray;
import cubex2.mods.customstuff2.attributes.AttributeStringArray;
import cubex2.mods.customstuff2.engine.Mod;

import unnamed.aig;

public class BlockSaplingAttributes extends BlockAttributes
{

    /**
     * woodId defaults to 17 and leavesId to 18; both take the length of aig.m as their last
     * argument.
     */
    public AttributeIntegerArray woodId = new AttributeIntegerArray(this, "woodId", 17, 16, 0, aig.m.length);
    public AttributeIntegerArray leavesId = new AttributeIntegerArray(this, "leavesId", 18, 16, 0, aig.m.length);

    /**
     * Both metadata settings default to 0 and take 0 and 15 as their last two arguments.
     */
    public AttributeIntegerArray woodMetadata = new AttributeIntegerArray(this, "woodMetadata", 0, 16, 0, 15);
    public AttributeIntegerArray leavesMetadata = new AttributeIntegerArray(this, "leavesMetadata", 0, 16, 0, 15);

    /**
     * lightToGrow defaults to 9 and lightToStay to 8.
     */
    public AttributeIntegerArray lightToGrow = new AttributeIntegerArray(this, "lightToGrow", 9, 16, 0, 15);
    public AttributeIntegerArray lightToStay = new AttributeIntegerArray(this, "lightToStay", 8, 16, 0, 15);

    /**
     * Defaults to -1, which is also the argument just before 256.
     */
    public AttributeIntegerArray treeHeight = new AttributeIntegerArray(this, "treeHeight", -1, 16, -1, 256);

    /**
     * Defaults to "normal"; the pattern argument lists the four accepted tree types.
     */
    public AttributeStringArray treeType = new AttributeStringArray(this, "treeType", "normal", 16, "(normal|birch|redwood|jungle)");

    public BlockSaplingAttributes(Mod mod)
    {
        super(mod);
        opacity.setDefaultValue(0);
    }
}
