/*
 * Holds one float attribute taken from a script value, optionally limited to an inclusive range or
 * to a set of allowed values, depending on which constructor is used. isValueValid accepts
 * Integer, Double or Float and converts each to float before any bound or membership check.
 * readValue does the same conversion without checking, so it depends on input that has already
 * passed isValueValid. The default is handed to scripts as is and can be replaced through
 * setDefaultValue.
 */
package cubex2.mods.customstuff2.attributes;

import cubex2.mods.customstuff2.Utils;
import cubex2.mods.customstuff2.engine.Attribute;
import cubex2.mods.customstuff2.engine.Attributes;

public class AttributeFloat extends Attribute
{
    /**
     * Value stored by the last readValue; 0 until readValue runs.
     */
    public float value;

    private float defaultValue;
    /**
     * Null unless the range constructor was used; a non-null minValue turns on the range check,
     * which then also reads maxValue.
     */
    private Float minValue;
    private Float maxValue;
    /**
     * Null unless the allowed-values constructor was used; an accepted value must then be found in
     * this array.
     */
    private float[] allowedValues;

    public AttributeFloat(Attributes attributes, String outerName, float defaultValue)
    {
        super(outerName, attributes);
        this.defaultValue = defaultValue;
    }

    public AttributeFloat(Attributes attributes, String outerName, float defaultValue, float minValue, float maxValue)
    {
        super(outerName, attributes);
        this.defaultValue = defaultValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public AttributeFloat(Attributes attributes, String outerName, float defaultValue, float[] allowedValues)
    {
        super(outerName, attributes);
        this.defaultValue = defaultValue;
        this.allowedValues = allowedValues;
    }

    @Override
    public void setDefaultValue(Object value)
    {
        // Casts straight to Float, so an Integer or Double passed here throws ClassCastException.
        defaultValue = (Float)value;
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
        else if (jsValue instanceof Double)
        {
            // The Double is unboxed and then narrowed, so precision beyond float is lost.
            value = (float)(double)(Double)jsValue;
        }
        else
        {
            // Every other type falls through to this cast, which throws ClassCastException unless
            // the input is a Float.
            value = (Float)jsValue;
        }
    }

    @Override
    public boolean isValueValid(Object jsValue)
    {
        if (!(jsValue instanceof Integer)
                && !(jsValue instanceof Double)
                && !(jsValue instanceof Float))
        {
            return false;
        }
        else
        {
            // Converts the input the same way readValue does, so the checks see exactly the value
            // that would be stored.
            float value;
            if (jsValue instanceof Integer)
            {
                value = (Integer)jsValue;
            }
            else if (jsValue instanceof Double)
            {
                value = (float)(double)(Double)jsValue;
            }
            else
            {
                value = (Float)jsValue;
            }
            // Bounds are inclusive: with a range of 0 to 1, the value 1 passes and 1.5 fails.
            if (minValue != null && (value < minValue || value > maxValue))
            {
                return false;
            }

            // Membership is checked on the converted float, so Integer 2 is looked up as 2.0f.
            if (allowedValues != null && !Utils.arrayContains(allowedValues, value))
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
