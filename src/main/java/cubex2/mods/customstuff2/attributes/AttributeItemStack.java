/*
 * Holds a single rj value parsed from a string by Converter.stringToItemStack, using the owning
 * mod's alias manager. isValueValid accepts null or any string that Utils.isValidItemStackValue
 * approves, with the same alias manager and flag. Scripts receive the default after
 * Converter.itemStackToString turns it back into text.
 */
package cubex2.mods.customstuff2.attributes;

import cubex2.mods.customstuff2.Converter;
import cubex2.mods.customstuff2.Utils;
import cubex2.mods.customstuff2.engine.Attribute;
import cubex2.mods.customstuff2.engine.Attributes;

import unnamed.rj;

public class AttributeItemStack extends Attribute
{
    public rj value;

    /**
     * Public, unlike the defaults in the other attribute types, so it can be read directly.
     */
    public rj defaultValue;

    public AttributeItemStack(Attributes attributes, String outerName, rj defaultValue)
    {
        super(outerName, attributes);
        this.defaultValue = defaultValue;
    }

    @Override
    public void setDefaultValue(Object value)
    {
        this.defaultValue = (rj) value;
    }

    @Override
    public Object getDefaultValueForJavaScript()
    {
        return Converter.itemStackToString(defaultValue, true);
    }

    @Override
    public void readValue(Object jsValue)
    {
        // Casts without checking, so non-string input throws ClassCastException; what null yields
        // depends on Converter.stringToItemStack.
        value = Converter.stringToItemStack(attributes.mod.aliasManager, (String)jsValue, true);
    }

    @Override
    public boolean isValueValid(Object jsValue)
    {
        // Any non-null object that is not a String is rejected.
        if (!(jsValue instanceof String) && jsValue != null)
        {
            return false;
        }
        else if (jsValue == null)
        {
            // Null is accepted without consulting the alias manager.
            return true;
        }
        else
        {
            String value = (String) jsValue;
            return Utils.isValidItemStackValue(attributes.mod.aliasManager, value, true);
        }
    }

    @Override
    public String toString()
    {
        // Formats the current value with the same converter and flag used when reading.
        return "{outerName=" + outerName + ", value=" + Converter.itemStackToString(value, true) + "}";
    }
}
