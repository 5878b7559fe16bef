/*
 * Holds one int attribute taken from a script value, optionally limited to an inclusive range or
 * to a set of allowed values. Integer input is used as is, and any other accepted input is treated
 * as a Double and truncated toward zero. isValueValid applies that same conversion before its
 * checks, and readValue repeats it without checking. The default and bounds are protected, so
 * subclasses can read them.
 */
package cubex2.mods.customstuff2.attributes;

import cubex2.mods.customstuff2.Utils;
import cubex2.mods.customstuff2.engine.Attribute;
import cubex2.mods.customstuff2.engine.Attributes;

public class AttributeInteger extends Attribute
{
    /**
     * Value stored by the last readValue; 0 until then.
     */
    public int value;
    
    protected int defaultValue;
    /**
     * A non-null minValue enables the range check, which then also unboxes maxValue.
     */
    protected Integer minValue;
    protected Integer maxValue;
    /**
     * Null unless the allowed-values constructor was used.
     */
    private int[] allowedValues;

    public AttributeInteger(Attributes attributes, String outerName, int defaultValue)
    {
        super(outerName, attributes);
        this.defaultValue = defaultValue;
    }

    public AttributeInteger(Attributes attributes, String outerName, int defaultValue, int minValue,
            int maxValue)
    {
        super(outerName, attributes);
        this.defaultValue = defaultValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public AttributeInteger(Attributes attributes, String outerName, int defaultValue, int[] allowedValues)
    {
        super(outerName, attributes);
        this.defaultValue = defaultValue;
        this.allowedValues = allowedValues;
    }

    @Override
    public void setDefaultValue(Object value)
    {
        // Casts straight to Integer, so a Double default throws ClassCastException.
        defaultValue = (Integer)value;
    }

    @Override
    public Object getDefaultValueForJavaScript()
    {
        return defaultValue;
    }

    @Override
    public void readValue(Object jsValue)
    {
        if (jsValue instanceof Integer)
        {
            value = (Integer)jsValue;
        } 
        else
        {
            // Non-Integer input is cast to Double and truncated toward zero: 3.9 becomes 3 and
            // -3.9 becomes -3.
            value = (int)(double)(Double)jsValue;
        }
    }

    @Override
    public boolean isValueValid(Object jsValue)
    {
        // Only Integer and Double pass; a Float or a String is rejected.
        if (!(jsValue instanceof Integer)
                && !(jsValue instanceof Double))
        {
            return false;
        } 
        else
        {
            Integer value;
            if (jsValue instanceof Integer)
            {
                value = (Integer)jsValue;
            }
            else
            {
                // Same truncation as readValue, so validation judges the value that would be
                // stored.
                value = (int)(double)(Double)jsValue;
            }
            // Inclusive bounds checked after truncation: with a range of 1 to 5, the Double 5.7
            // becomes 5 and passes.
            if (minValue != null && (value < minValue || (int)value > maxValue))
            {
                return false;
            }

            // Membership also uses the truncated value, so 2.5 is found if 2 is allowed.
            if (allowedValues != null && !Utils.arrayContains(allowedValues, value.intValue()))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString()
    {
        return "{outerName=" + outerName + ", value=" + value + "}";
    }
}
