/*
 * Boolean-array form of the attribute. The default is either built at a given size and filled with
 * one value, or taken as given. A script value must be a boolean[] before readValue stores it as
 * value.
 */
package cubex2.mods.customstuff2.attributes;

import cubex2.mods.customstuff2.Utils;
import cubex2.mods.customstuff2.engine.Attribute;
import cubex2.mods.customstuff2.engine.Attributes;

import java.util.Arrays;

public class AttributeBooleanArray extends Attribute
{

    public boolean[] value;
    private boolean[] defaultValue;

    public AttributeBooleanArray(Attributes attributes, String scriptName, boolean defaultValue, int size)
    {
        super(scriptName, attributes);
        this.defaultValue = Utils.createArray(size, defaultValue);
    }

    public AttributeBooleanArray(Attributes attributes, String scriptName, boolean[] defaultValue)
    {
        super(scriptName, attributes);
        this.defaultValue = defaultValue;
    }

    @Override
    public void setDefaultValue(Object value)
    {
        // A single Boolean refills an array of the current default length, so length 4 with true
        // gives four trues. Anything else is cast to boolean[] and replaces the array, length
        // included.
        if (value instanceof Boolean)
            defaultValue = Utils.createArray(defaultValue.length, (Boolean)value);
        else
            defaultValue = (boolean[])value;
    }
    @Override
    public Object getDefaultValueForJavaScript() {return defaultValue;}

    @Override
    public void readValue(Object jsValue)
    {
        // Stores the caller's array itself, so later changes to that array show up in value.
        value = (boolean[])jsValue;
    }

    @Override
    public boolean isValueValid(Object jsValue)
    {
        if (!(jsValue instanceof boolean[])) return false;
        else
        {
            return true;
        }
    }

    @Override
    public String toString()
    {
        // value.length is dereferenced, so readValue must have run before this.
        return "{outerName=" + outerName + ", size=" + value.length + ", value=" + Arrays.toString(value) + "}";
    }
}
