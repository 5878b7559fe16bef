/*
 * Extends BlockAttributes for fluids with the colour the fluid's item (bucket) is tinted with,
 * and how far the fluid flows; the tickrate (flow speed, in ticks per step) defaults to 5. Other
 * defaults change to material water (aco.g), opacity 3, no collision and no creative entry.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.attributes.AttributeColor;
import cubex2.mods.customstuff2.attributes.AttributeInteger;
import cubex2.mods.customstuff2.engine.Mod;

import unnamed.aco;

public class BlockFluidAttributes extends BlockAttributes
{
    public AttributeColor color = new AttributeColor(this, "color", 0xffffff);
    /**
     * Blocks the fluid spreads from a source on flat ground.
     */
    public AttributeInteger flowLength = new AttributeInteger(this, "flowLength", 7, 1, 7);

    public BlockFluidAttributes(Mod mod)
    {
        super(mod);
        material.setDefaultValue(aco.g);
        opacity.setDefaultValue(3);
        tickrate.setDefaultValue(5);
        hasCollision.setDefaultValue(false);
        addToCreative.setDefaultValue(false);
    }

    private int blocksBuilt;

    /**
     * A fluid is two blocks: the flowing one gets the id, the still one built after it the next id.
     */
    @Override
    public int getIdForConstructor()
    {
        return id.value + blocksBuilt++;
    }
}
