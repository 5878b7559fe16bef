/*
 * Holds a single ji value converted from a string by Converter.stringToPotion. Null, the empty
 * string, or a string that fully matches Utils.getValidPotionRegex are all valid. Unlike most
 * attribute types, setDefaultValue also expects a string and runs it through the same converter.
 * Scripts receive the default after Converter.potionToString turns it back into text.
 */
package cubex2.mods.customstuff2.attributes;

import cubex2.mods.customstuff2.Converter;
import cubex2.mods.customstuff2.Utils;
import cubex2.mods.customstuff2.engine.Attribute;
import cubex2.mods.customstuff2.engine.Attributes;

import unnamed.ji;

public class AttributePotion extends Attribute
{
    public ji value;

    private ji defaultValue;
    /**
     * Looked up once per instance and used by isValueValid for full-string matching.
     */
    private String validCheckRegex = Utils.getValidPotionRegex();

    public AttributePotion(Attributes attributes, String outerName, ji defaultValue)
    {
        super(outerName, attributes);
        this.defaultValue = defaultValue;
    }

    @Override
    public void setDefaultValue(Object jsValue)
    {
        // Takes a string rather than a ji, so the default goes through the same parsing as a
        // script value.
        defaultValue = Converter.stringToPotion((String)jsValue);
    }

    @Override
    public Object getDefaultValueForJavaScript()
    {
        return Converter.potionToString(defaultValue);
    }

    @Override
    public void readValue(Object jsValue)
    {
        // What null or "" becomes is decided by Converter.stringToPotion, since both pass
        // isValueValid.
        value = Converter.stringToPotion((String) jsValue);
    }

    @Override
    public boolean isValueValid(Object jsValue)
    {
        if (jsValue == null)
        {
            return true;
        }
        else if (!(jsValue instanceof String))
        {
            return false;
        }
        else
        {
            String value = (String) jsValue;

            // The empty string is accepted before the regex is tried; any other string must match
            // it in full.
            return value.equals("") || value.matches(validCheckRegex);
        }
    }

    @Override
    public String toString()
    {
        return "{outerName=" + outerName + ", value=" + Converter.potionToString(value) + "}";
    }
}
