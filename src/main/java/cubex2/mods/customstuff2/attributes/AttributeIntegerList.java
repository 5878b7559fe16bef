/*
 * Parses a comma-separated string of integers into an Integer array, where null or a blank string
 * means no value (null). readValue trims the text and removes blanks around commas before
 * splitting and parsing each piece. isValueValid does no such cleanup, so each piece between
 * commas must be a run of digits. Scripts see the default as a string built by
 * Converter.integerToString, or null when it is empty.
 */
package cubex2.mods.customstuff2.attributes;

import cubex2.mods.customstuff2.Converter;
import cubex2.mods.customstuff2.Utils;
import cubex2.mods.customstuff2.engine.Attribute;
import cubex2.mods.customstuff2.engine.Attributes;

public class AttributeIntegerList extends Attribute
{
    /**
     * Null when the last input was null or blank.
     */
    public Integer[] value;

    private Integer[] defaultValue;

    public AttributeIntegerList(Attributes attributes, String outerName, Integer[] defaultValue)
    {
        super(outerName, attributes);
        this.defaultValue = defaultValue;
    }

    @Override
    public void setDefaultValue(Object value)
    {
        if (value instanceof Integer)
        {
            // A single Integer is expanded with createArray using the current default's length.
            defaultValue = (Integer[]) Utils.createArray(Integer.class, (Integer) value, defaultValue.length);
        }
        else
        {
            defaultValue = (Integer[])value;
        }
    }

    @Override
    public Object getDefaultValueForJavaScript()
    {
        // A null or empty default is reported to scripts as null, not as an empty string.
        if (defaultValue != null && defaultValue.length != 0)
        {
            return Converter.integerToString(defaultValue);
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
        // Trims the ends and collapses spaces and tabs around commas: " 1 ,\t2 " becomes "1,2".
        String valueAsString = ((String) jsValue).trim().replaceAll("[ \t]*,[ \t]*", ",");

        // Whitespace-only input is empty after trimming and is stored as null.
        if (valueAsString.equals(""))
        {
            value = null;
            return;
        }

        String[] value = valueAsString.split(",");
        this.value = new Integer[value.length];

        for (int i = 0; i < value.length; i++)
        {
            // parseInt throws NumberFormatException for a piece that is not a decimal int, such as
            // the empty piece in "1,,2".
            this.value[i] = Integer.parseInt(value[i]);
        }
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
        else if (((String) jsValue).equals(""))
        {
            // The empty string is valid and readValue stores null for it.
            return true;
        }

        String[] split = ((String) jsValue).split(",");

        for(int i = 0; i < split.length; i++)
        {
            // Each piece must be digits only: "1,2,3" passes, while "1, 2" fails on " 2" and "-1"
            // fails on its sign.
            if (!(split[i].matches("[0-9]+")))
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public String toString()
    {
        // A null or empty list prints as the word null.
        return "{outerName=" + outerName + ", value=" + (value != null && value.length != 0 ? Converter.integerToString(value) : "null") + "}";
    }
}
