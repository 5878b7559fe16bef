/*
 * Adds doorId to the normal item attributes, defaulting to aig.aE.ca with aig.m.length - 1 as its
 * last argument.
 */
package cubex2.mods.customstuff2.items;

import cubex2.mods.customstuff2.attributes.AttributeInteger;
import cubex2.mods.customstuff2.engine.Mod;

import unnamed.aig;

public class ItemDoorAttributes extends ItemAttributes
{

    public AttributeInteger doorId = new AttributeInteger(this, "doorId", aig.aE.ca, 0, aig.m.length - 1);

    public ItemDoorAttributes(Mod mod)
    {
        super(mod);
    }

}
