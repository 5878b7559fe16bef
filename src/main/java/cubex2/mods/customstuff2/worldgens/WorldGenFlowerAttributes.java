/*
 * Settings that CustomWorldGenFlowers reads: the block and metadata each successful try passes to
 * worldIn.c, and how many tries generateAt makes around each point.
 */
package cubex2.mods.customstuff2.worldgens;

import cubex2.mods.customstuff2.attributes.AttributeInteger;
import cubex2.mods.customstuff2.engine.Mod;

import unnamed.aig;

public class WorldGenFlowerAttributes extends WorldGenerationAttributes
{
	public AttributeInteger blockId = new AttributeInteger(this, "blockId", -1, 0, aig.m.length);
	public AttributeInteger blockMeta = new AttributeInteger(this, "blockMeta", 0, 0, 15);
	public AttributeInteger blockRate = new AttributeInteger(this, "blockRate", 64);

	public WorldGenFlowerAttributes(Mod mod)
	{
		super(mod);
	}
}
