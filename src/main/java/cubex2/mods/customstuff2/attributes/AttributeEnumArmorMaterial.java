/*
 * Attribute holding one pu, exchanged with scripts as cloth, chain, iron, gold or diamond.
 * isValueValid requires a String that fully matches those names. readValue converts it with
 * Converter.stringToEnumArmorMaterial, and the default goes back out through
 * enumArmorMaterialToString.
 */
package cubex2.mods.customstuff2.attributes;

import cubex2.mods.customstuff2.Converter;
import cubex2.mods.customstuff2.Utils;
import cubex2.mods.customstuff2.engine.Attribute;
import cubex2.mods.customstuff2.engine.Attributes;

import unnamed.pu;

public class AttributeEnumArmorMaterial extends Attribute
{
	public pu value;
    private pu defaultValue;
    private final String validCheckRegex = Utils.getEnumArmorMaterialRegex();

	public AttributeEnumArmorMaterial(Attributes attributes, String outerName, pu defaultValue)
	{
		super(outerName, attributes);
		this.defaultValue = defaultValue;
	}

    @Override
    public void setDefaultValue(Object value) {defaultValue = (pu)value;}
    @Override
    public Object getDefaultValueForJavaScript() {return Converter.enumArmorMaterialToString(defaultValue);}

    @Override
    public void readValue(Object jsValue)
    {
        this.value = Converter.stringToEnumArmorMaterial((String) jsValue);
    }

	@Override
	public boolean isValueValid(Object jsValue)
	{
        // Only the five lowercase names pass, so "Iron" and "leather" are rejected. readValue
        // casts without checking and relies on this check having passed.
        if (!(jsValue instanceof String)) return false;
        String value = (String) jsValue;
        return value.matches(this.validCheckRegex);
    }

    @Override
    public String toString() {
        return "{outerName=" + outerName + ", value=" + Converter.enumArmorMaterialToString(value) + "}";
    }
}
