/*
 * String-array form of the attribute, one entry per metadata. The default is built at a given size
 * and filled with one value. A script value must be a String[] whose entries match the optional
 * regex; null entries pass only when the default entries are null.
 */
package cubex2.mods.customstuff2.attributes;

import cubex2.mods.customstuff2.Utils;
import cubex2.mods.customstuff2.engine.Attribute;
import cubex2.mods.customstuff2.engine.Attributes;

import java.util.Arrays;

public class AttributeStringArray extends Attribute
{
    public String[] value;

    protected String[] defaultValue;
    protected String regex;

    public AttributeStringArray(Attributes attributes, String outerName, String defaultValue, int size)
    {
        this(attributes, outerName, defaultValue, size, null);
    }

    public AttributeStringArray(Attributes attributes, String outerName, String defaultValue, int size, String regex)
    {
        super(outerName, attributes);
        this.defaultValue = (String[]) Utils.createArray(String.class, defaultValue, size);
        this.regex = regex;
    }

    @Override
    public void setDefaultValue(Object value)
    {
        // A single String (or null) refills an array of the current default length.
        if (value == null || value instanceof String)
            defaultValue = (String[]) Utils.createArray(String.class, value, defaultValue.length);
        else
            defaultValue = (String[]) value;
    }

    @Override
    public Object getDefaultValueForJavaScript()
    {
        return defaultValue;
    }

    @Override
    public void readValue(Object jsValue)
    {
        value = (String[]) jsValue;
    }

    @Override
    public boolean isValueValid(Object jsValue)
    {
        if (!(jsValue instanceof String[]))
            return false;
        boolean nullable = Arrays.asList(defaultValue).contains(null);
        for (String s : (String[]) jsValue)
        {
            if (s == null ? !nullable : regex != null && !s.matches(regex))
                return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        return "{outerName=" + outerName + ", size=" + value.length + ", value=" + Arrays.toString(value) + "}";
    }
}
