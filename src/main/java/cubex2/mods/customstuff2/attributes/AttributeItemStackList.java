/*
 * Parses a comma-separated string into an array of rj values, where null or a blank string means
 * no value (null). readValue trims the input, removes blanks around commas, then converts each
 * piece with Converter.stringToItemStack and the mod's alias manager. isValueValid splits the raw
 * string and checks each piece with Utils.isValidItemStackValue. Scripts see the default as one
 * string, or null when it is empty.
 */
package cubex2.mods.customstuff2.attributes;

import cubex2.mods.customstuff2.Converter;
import cubex2.mods.customstuff2.Utils;
import cubex2.mods.customstuff2.engine.Attribute;
import cubex2.mods.customstuff2.engine.Attributes;

import unnamed.rj;

public class AttributeItemStackList extends Attribute
{
    public rj[] value;

    /**
     * Replaced as a whole by setDefaultValue, which requires an rj[].
     */
    private rj[] defaultValue;

    public AttributeItemStackList(Attributes attributes, String outerName, rj[] defaultValue)
    {
        super(outerName, attributes);
        this.defaultValue = defaultValue;
    }

    @Override
    public void setDefaultValue(Object value)
    {
        defaultValue = (rj[]) value;
    }

    @Override
    public Object getDefaultValueForJavaScript()
    {
        // A null or empty default reaches scripts as null rather than an empty string.
        if (defaultValue != null && defaultValue.length != 0)
        {
            return Converter.itemStackToString(defaultValue, true);
        }
        else
        {
            return null;
        }
    }

    @Override
    public void readValue(Object jsValue)
    {
        if (jsValue == null)
        {
            value = null;
            return;
        }
        // Trims the ends and collapses spaces and tabs around commas, so " a , b " becomes "a,b".
        String valueAsString = ((String)jsValue).trim().replaceAll("[ \t]*,[ \t]*", ",");

        // Whitespace-only input ends up empty after trimming and is stored as null.
        if (valueAsString.equals(""))
        {
            value = null;
            return;
        }

        String[] value = valueAsString.split(",");
        this.value = new rj[value.length];

        for (int i = 0; i < value.length; i++)
        {
            // Each piece is converted separately, so the array has one entry per comma-separated
            // piece.
            this.value[i] = Converter.stringToItemStack(attributes.mod.aliasManager, value[i], true);
        }
    }

    @Override
    public boolean isValueValid(Object jsValue)
    {
        // Null is valid; readValue stores null for it.
        if (jsValue == null)
        {
            return true;
        }
        else
        {
            if (!(jsValue instanceof String))
            {
                return false;
            }
            else
            {
                // The empty string is valid too and also produces null.
                if (((String)jsValue).equals(""))
                {
                    return true;
                }
            }
        }

        // Split without trimming, so each piece is checked with any surrounding whitespace still
        // in place.
        String[] split = ((String)jsValue).split(",");

        // A string made only of commas, such as ",,", splits into zero pieces and is accepted.
        if (split.length == 0 || split.length == 1 && split[0].equals(""))
        {
            return true;
        }

        for (int i = 0; i < split.length; i++)
        {
            // Returns at the first piece that isValidItemStackValue rejects.
            if (!Utils.isValidItemStackValue(attributes.mod.aliasManager, split[i], true))
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public String toString()
    {
        // A null or empty list prints as null.
        return "{outerName=" + outerName + ", value=" + (value != null && value.length != 0 ? Converter.itemStackToString(value, true) : "null") + "}";
    }
}
