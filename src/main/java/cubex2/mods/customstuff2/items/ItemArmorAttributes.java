/*
 * Adds armour settings to ItemAttributes. Each one is constructed with this owner, a key and a
 * default, and CustomItemArmor reads them at construction or on each proof or texture query.
 */
package cubex2.mods.customstuff2.items;

import cubex2.mods.customstuff2.attributes.AttributeBoolean;
import cubex2.mods.customstuff2.attributes.AttributeInteger;
import cubex2.mods.customstuff2.attributes.AttributeString;
import cubex2.mods.customstuff2.attributes.AttributeTexture;
import cubex2.mods.customstuff2.engine.Mod;

import unnamed.qg;

public class ItemArmorAttributes extends ItemAttributes
{
    public AttributeTexture armorTexture = new AttributeTexture(this, "armorTexture", null);
    /**
     * Defaults to helmet; the pattern matches only helmet, plate, legs or boots, and the string
     * later goes to Utils.getArmorType.
     */
    public AttributeString armorType = new AttributeString(this, "armorType", "helmet", "(helmet|plate|legs|boots)");
    public AttributeInteger damageReduction = new AttributeInteger(this, "damageReduction", 1);

    public AttributeBoolean waterProof = new AttributeBoolean(this, "waterProof", false);
    public AttributeBoolean fallProof = new AttributeBoolean(this, "fallProof", false);
    public AttributeBoolean fireProof = new AttributeBoolean(this, "fireProof", false);

    public ItemArmorAttributes(Mod mod)
    {
        super(mod);

        // Replaces the inherited creativeTab default with qg.j for armour attribute sets.
        creativeTab.setDefaultValue(qg.j);
    }
}
