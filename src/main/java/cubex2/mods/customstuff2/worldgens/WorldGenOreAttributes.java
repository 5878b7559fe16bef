/*
 * Settings that CustomWorldGenOre reads: the block and metadata passed to world.d, and
 * numberOfBlocks, which sets both the vein's step count and its cap on placed positions.
 */
package cubex2.mods.customstuff2.worldgens;

import cubex2.mods.customstuff2.attributes.AttributeInteger;
import cubex2.mods.customstuff2.engine.Mod;

import unnamed.aig;

public class WorldGenOreAttributes extends WorldGenerationAttributes
{
	public AttributeInteger blockId = new AttributeInteger(this, "blockId", -1, 0, aig.m.length);
	public AttributeInteger blockMeta = new AttributeInteger(this, "blockMeta", 0, 0, 15);
	public AttributeInteger numberOfBlocks = new AttributeInteger(this, "numberOfBlocks", 1);

	public WorldGenOreAttributes(Mod mod)
	{
		super(mod);
	}
}
