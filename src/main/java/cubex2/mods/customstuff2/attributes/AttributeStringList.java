/*
 * A list of strings of any length. Scripts see the default as one comma-separated string (null
 * when empty) and may give either such a string or an array of strings. readValue trims the text
 * and removes blanks around commas before splitting; null or blank input gives an empty list.
 */
package cubex2.mods.customstuff2.attributes;

import cubex2.mods.customstuff2.Converter;
import cubex2.mods.customstuff2.engine.Attribute;
import cubex2.mods.customstuff2.engine.Attributes;

public class AttributeStringList extends Attribute
{
    public String[] value;

    private String[] defaultValue;

    public AttributeStringList(Attributes attributes, String outerName, String[] defaultValue)
    {
        super(outerName, attributes);
        this.defaultValue = defaultValue;
    }

    @Override
    public void setDefaultValue(Object value)
    {
        defaultValue = value instanceof String ? new String[] {(String) value} : (String[]) value;
    }

    @Override
    public Object getDefaultValueForJavaScript()
    {
        return defaultValue != null && defaultValue.length != 0 ? Converter.stringArrayToString(defaultValue) : null;
    }

    @Override
    public void readValue(Object jsValue)
    {
        if (jsValue instanceof String[])
        {
            value = (String[]) jsValue;
            return;
        }
        String s = jsValue == null ? "" : ((String) jsValue).trim().replaceAll("[ \t]*,[ \t]*", ",");
        value = s.equals("") ? new String[0] : s.split(",");
    }

    @Override
    public boolean isValueValid(Object jsValue)
    {
        if (jsValue instanceof String[])
            return !java.util.Arrays.asList((String[]) jsValue).contains(null);
        return jsValue == null || jsValue instanceof String;
    }

    @Override
    public String toString()
    {
        return "{outerName=" + outerName + ", value=" + Converter.stringArrayToString(value) + "}";
    }
}
