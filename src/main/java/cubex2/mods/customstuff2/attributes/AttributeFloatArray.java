/*
 * Holds a float array attribute whose default is either given directly or built by
 * Utils.createArray from one value and a size. An optional inclusive range or allowed-values set
 * applies to every element in isValueValid, and a zero-length array passes. readValue stores the
 * array it receives without any check, so it depends on a prior isValueValid call. When
 * setDefaultValue receives a single Float, it rebuilds the default at the current default's
 * length.
 */
package cubex2.mods.customstuff2.attributes;

import cubex2.mods.customstuff2.Utils;
import cubex2.mods.customstuff2.engine.Attribute;
import cubex2.mods.customstuff2.engine.Attributes;

import java.util.Arrays;

public class AttributeFloatArray extends Attribute
{
    /**
     * Reference to the array passed to readValue, without a copy; null until then, and toString
     * reads its length.
     */
    public float[] value;

    private float[] defaultValue;
    /**
     * Non-null only with the range constructors; enables the per-element range check, which also
     * reads maxValue.
     */
    private Float minValue;
    private Float maxValue;
    /**
     * Non-null only with the allowed-values constructors; every element must then appear in this
     * array.
     */
    private float[] allowedValues;

    public AttributeFloatArray(Attributes attributes, String outerName, float defaultValue, int size)
    {
        super(outerName, attributes);
        // The length of the array built here is later reused by setDefaultValue when a single
        // Float replaces the default.
        this.defaultValue = Utils.createArray(size, defaultValue);
    }

    public AttributeFloatArray(Attributes attributes, String outerName, float[] defaultValue)
    {
        super(outerName, attributes);
        this.defaultValue = defaultValue;
    }

    public AttributeFloatArray(Attributes attributes, String outerName, float defaultValue, int size,
            float minValue, float maxValue)
    {
        super(outerName, attributes);
        this.defaultValue = Utils.createArray(size, defaultValue);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public AttributeFloatArray(Attributes attributes, String outerName, float[] defaultValue,
            float minValue, float maxValue)
    {
        super(outerName, attributes);
        this.defaultValue = defaultValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public AttributeFloatArray(Attributes attributes, String outerName, float defaultValue, int size,
            float[] allowedValues)
    {
        super(outerName, attributes);
        this.defaultValue = Utils.createArray(size, defaultValue);
        this.allowedValues = allowedValues;
    }

    public AttributeFloatArray(Attributes attributes, String outerName, float[] defaultValue,
            float[] allowedValues)
    {
        super(outerName, attributes);
        this.defaultValue = defaultValue;
        this.allowedValues = allowedValues;
    }

    @Override
    public void setDefaultValue(Object value)
    {
        if (value instanceof Float)
        {
            // A single Float is passed to createArray with the current default length, so a
            // 4-element default is rebuilt with 4 as its size.
            defaultValue = Utils.createArray(defaultValue.length, ((Float)value).floatValue());
        }
        else
        {
            // Any other value must be a float[]; it replaces the default with no length check, so
            // the default length can change here.
            defaultValue = (float[])value;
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
        value = (float[])jsValue;
    }

    @Override
    public boolean isValueValid(Object jsValue)
    {
        // Only a primitive float[] is accepted; a Float[] or double[] fails here.
        if (!(jsValue instanceof float[]))
        {
            return false;
        }
        float[] value = (float[]) jsValue;

        // Returns at the first element that fails either check; a zero-length array skips the loop
        // and is valid.
        for (float f : value)
        {
            // Inclusive bounds per element: with a range of 0 to 1, {0, 1} passes and {0, 2} fails
            // on its second element.
            if (minValue != null && (f < minValue || f > maxValue))
            {
                return false;
            }

            if (allowedValues != null && !Utils.arrayContains(allowedValues, f))
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public String toString()
    {
        // Needs readValue to have run first, because value.length is read directly.
        return "{outerName=" + outerName + ", size=" + value.length + ", value=" + Arrays.toString(value) + "}";
    }
}
