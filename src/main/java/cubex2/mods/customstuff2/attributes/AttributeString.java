/*
 * Holds one String attribute, optionally required to match a regular expression. Null is only
 * accepted when the default itself is null; scripts see the default unchanged.
 */
package cubex2.mods.customstuff2.attributes;

import cubex2.mods.customstuff2.engine.Attribute;
import cubex2.mods.customstuff2.engine.Attributes;

public class AttributeString extends Attribute
{
    public String value;

    protected String defaultValue;
    /**
     * Null means any string is accepted.
     */
    protected String regex;

    public AttributeString(Attributes attributes, String outerName, String defaultValue)
    {
        this(attributes, outerName, defaultValue, null);
    }

    public AttributeString(Attributes attributes, String outerName, String defaultValue, String regex)
    {
        super(outerName, attributes);
        this.defaultValue = defaultValue;
        this.regex = regex;
    }

    @Override
    public void setDefaultValue(Object value)
    {
        defaultValue = (String) value;
    }

    @Override
    public Object getDefaultValueForJavaScript()
    {
        return defaultValue;
    }

    @Override
    public void readValue(Object jsValue)
    {
        value = (String) jsValue;
    }

    @Override
    public boolean isValueValid(Object jsValue)
    {
        if (jsValue == null)
            return defaultValue == null;
        return jsValue instanceof String && (regex == null || ((String) jsValue).matches(regex));
    }

    @Override
    public String toString()
    {
        return "{outerName=" + outerName + ", value=" + value + "}";
    }
}
