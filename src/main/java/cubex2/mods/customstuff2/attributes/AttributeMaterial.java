/*
 * Holds a single aco value converted from a string by Converter.stringToMaterial. A value is valid
 * only when it is a String whose whole text matches the pattern from Utils.getMaterialRegex, so
 * null is rejected. Scripts receive the default after Converter.materialToString turns it back
 * into text.
 */
package cubex2.mods.customstuff2.attributes;

import cubex2.mods.customstuff2.Converter;
import cubex2.mods.customstuff2.Utils;
import cubex2.mods.customstuff2.engine.Attribute;
import cubex2.mods.customstuff2.engine.Attributes;

import unnamed.aco;

public class AttributeMaterial extends Attribute
{
    public aco value;

    private aco defaultValue;
    /**
     * Fetched once per instance when the attribute is created and reused for every check.
     */
    private final String validCheckRegex = Utils.getMaterialRegex();

    public AttributeMaterial(Attributes attributes, String outerName, aco defaultValue)
    {
        super(outerName, attributes);
        this.defaultValue = defaultValue;
    }

    @Override
    public void setDefaultValue(Object value)
    {
        // Casts straight to aco, so a string default throws ClassCastException here.
        defaultValue = (aco) value;
    }

    @Override
    public Object getDefaultValueForJavaScript()
    {
        return Converter.materialToString(defaultValue);
    }

    @Override
    public void readValue(Object jsValue)
    {
        // Converts without checking and depends on the input having passed isValueValid.
        value = Converter.stringToMaterial((String) jsValue);
    }

    @Override
    public boolean isValueValid(Object jsValue)
    {
        if (!(jsValue instanceof String))
        {
            return false;
        }
        else
        {
            String value = (String) jsValue;

            // String.matches requires the whole string to match, not just a substring.
            return value.matches(validCheckRegex);
        }
    }

    @Override
    public String toString()
    {
        return "{outerName=" + outerName + ", value=" + Converter.materialToString(value) + "}";
    }
}
