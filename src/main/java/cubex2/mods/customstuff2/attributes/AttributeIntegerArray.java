/*
 * Holds an int array attribute whose default is either given directly or built by
 * Utils.createArray from one value and a size. An optional inclusive range or allowed-values set
 * applies to each element in isValueValid, and an empty array passes. readValue keeps the array it
 * receives without checking, so it relies on an earlier isValueValid call. Given a single Integer,
 * setDefaultValue rebuilds the default at the current default's length. Fields are protected so
 * subclasses can read the default and the limits.
 */
package cubex2.mods.customstuff2.attributes;

import cubex2.mods.customstuff2.Utils;
import cubex2.mods.customstuff2.engine.Attribute;
import cubex2.mods.customstuff2.engine.Attributes;

import java.util.Arrays;

public class AttributeIntegerArray extends Attribute
{
    /**
     * The array passed to readValue, held by reference; null until readValue runs.
     */
    public int[] value;

    protected int[] defaultValue;
    /**
     * Non-null only with the range constructors; together with maxValue it bounds every element.
     */
    protected Integer minValue;
    protected Integer maxValue;
    /**
     * Non-null only with the allowed-values constructors.
     */
    protected int[] allowedValues;

    public AttributeIntegerArray(Attributes attributes, String outerName, int defaultValue, int size)
    {
        super(outerName, attributes);
        // The size given here fixes the default's length, which setDefaultValue reuses for a
        // single Integer.
        this.defaultValue = Utils.createArray(size, defaultValue);
    }

    public AttributeIntegerArray(Attributes attributes, String outerName, int[] defaultValue)
    {
        super(outerName, attributes);
        this.defaultValue = defaultValue;
    }

    public AttributeIntegerArray(Attributes attributes, String outerName, int defaultValue, int size,
            int minValue, int maxValue)
    {
        super(outerName, attributes);
        this.defaultValue = Utils.createArray(size, defaultValue);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public AttributeIntegerArray(Attributes attributes, String outerName, int[] defaultValue,
            int minValue, int maxValue)
    {
        super(outerName, attributes);
        this.defaultValue = defaultValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public AttributeIntegerArray(Attributes attributes, String outerName, int defaultValue, int size,
            int[] allowedValues)
    {
        super(outerName, attributes);
        this.defaultValue = Utils.createArray(size, defaultValue);
        this.allowedValues = allowedValues;
    }

    public AttributeIntegerArray(Attributes attributes, String outerName, int[] defaultValue,
            int[] allowedValues)
    {
        super(outerName, attributes);
        this.defaultValue = defaultValue;
        this.allowedValues = allowedValues;
    }

    @Override
    public void setDefaultValue(Object value)
    {
        if (value instanceof Integer)
        {
            // A single Integer is expanded with createArray to the existing length: a 3-element
            // default stays 3 long.
            defaultValue = Utils.createArray(defaultValue.length, ((Integer)value).intValue());
        }
        else
        {
            // Otherwise the value must be an int[]; it replaces the default outright, and its
            // length may differ.
            defaultValue = (int[])value;
        }
    }

    @Override
    public Object getDefaultValueForJavaScript()
    {
        return defaultValue;
    }

    @Override
    public void readValue(Object jsValue)
    {
        value = (int[])jsValue;
    }

    @Override
    public boolean isValueValid(Object jsValue)
    {
        // Only a primitive int[] passes; an Integer[] is rejected.
        if (!(jsValue instanceof int[]))
        {
            return false;
        }
        int[] value = (int[]) jsValue;

        // Returns on the first element that fails; an empty array is valid.
        for (int i : value)
        {
            // Inclusive per element: with a range of 0 to 15, {0, 15} passes and {16} fails.
            if (minValue != null && (i < minValue || i > maxValue))
            {
                return false;
            }

            if (allowedValues != null && !Utils.arrayContains(allowedValues, i))
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public String toString()
    {
        // value must have been set by readValue, since its length is read.
        return "{outerName=" + outerName + ", size=" + value.length + ", value=" + Arrays.toString(value) + "}";
    }

}
