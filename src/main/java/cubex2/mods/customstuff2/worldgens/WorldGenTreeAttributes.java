/*
 * Tree settings: wood and leaves ids with their metadata, a height, and a treeType string
 * defaulting to oak, given with a pattern naming oak, birch, redwood and jungle. The treeHeight
 * default of -1 is the value that WorldGenForest and WorldGenHugeTrees replace with their own base
 * heights, 5 and 20.
 */
package cubex2.mods.customstuff2.worldgens;

import cubex2.mods.customstuff2.attributes.AttributeInteger;
import cubex2.mods.customstuff2.attributes.AttributeString;
import cubex2.mods.customstuff2.engine.Mod;

import unnamed.aig;

public class WorldGenTreeAttributes extends WorldGenerationAttributes
{
	public AttributeInteger woodId = new AttributeInteger(this, "woodId", 17, 0, aig.m.length);
	public AttributeInteger leavesId = new AttributeInteger(this, "leavesId", 18, 0, aig.m.length);
	public AttributeInteger woodMetadata = new AttributeInteger(this, "woodMetadata", 0, 0, 15);
	public AttributeInteger leavesMetadata = new AttributeInteger(this, "leavesMetadata", 0, 0, 15);
	public AttributeInteger treeHeight = new AttributeInteger(this, "treeHeight", -1, -1, 15);
	public AttributeString treeType = new AttributeString(this, "treeType", "oak", "(oak|birch|redwood|jungle)");

	public WorldGenTreeAttributes(Mod mod)
	{
		super(mod);
	}
}
