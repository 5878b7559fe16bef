/*
 * Attributes of a food item: everything of ItemAttributes plus the hunger it restores, the
 * saturation modifier, whether it can be eaten when not hungry and an optional potion effect given
 * with a probability when eaten. Read by CustomItemFood.
 */
package cubex2.mods.customstuff2.items;

import cubex2.mods.customstuff2.attributes.AttributeBoolean;
import cubex2.mods.customstuff2.attributes.AttributeFloat;
import cubex2.mods.customstuff2.attributes.AttributeInteger;
import cubex2.mods.customstuff2.attributes.AttributePotion;
import cubex2.mods.customstuff2.engine.Mod;

import unnamed.sl;

public class ItemFoodAttributes extends ItemAttributes
{
    public ItemFoodAttributes(Mod mod)
    {
        super(mod);

        usingAction.setDefaultValue(sl.b);
        maxUsingDuration.setDefaultValue(32);
    }

    public AttributeInteger hunger = new AttributeInteger(this, "hunger", 4, 0, Integer.MAX_VALUE);
    public AttributeFloat saturation = new AttributeFloat(this, "saturation", 0.6f, 0.0f, Float.MAX_VALUE);
    public AttributeBoolean alwaysEdible = new AttributeBoolean(this, "alwaysEdible", false);
    /**
     * Null means no effect; then the three settings below are not read.
     */
    public AttributePotion potion = new AttributePotion(this, "potion", null);
    /**
     * In seconds.
     */
    public AttributeInteger potionDuration = new AttributeInteger(this, "potionDuration", 30, 0, Integer.MAX_VALUE);
    public AttributeInteger potionAmplifier = new AttributeInteger(this, "potionAmplifier", 0, 0, 255);
    public AttributeFloat potionProbability = new AttributeFloat(this, "potionProbability", 1.0f, 0.0f, 1.0f);
}
