/*
 * Array form of the colour attribute. Both constructors pin the range to 0 through 16777215.
 * Defaults are exported as hex strings, and script arrays of hex strings are checked and then
 * parsed element by element into an int[].
 */
package cubex2.mods.customstuff2.attributes;

import cubex2.mods.customstuff2.Utils;
import cubex2.mods.customstuff2.engine.Attributes;

public class AttributeColorArray extends AttributeIntegerArray
{
	public AttributeColorArray(Attributes attributes, String scriptName, int defaultValue, int size)
	{
		super(attributes, scriptName, defaultValue, size);
		this.minValue = 0;
		this.maxValue = 16777215;
	}

    public AttributeColorArray(Attributes attributes, String scriptName, int[] defaultValue)
    {
        super(attributes, scriptName, defaultValue);
        this.minValue = 0;
        this.maxValue = 16777215;
    }

    @Override
    public Object getDefaultValueForJavaScript()
    {
        String[] stringDefault = new String[defaultValue.length];
        for (int i = 0; i < stringDefault.length; i++)
        {
            stringDefault[i] = Integer.toHexString(defaultValue[i]);
        }
        return stringDefault;
    }

    @Override
    public void readValue(Object jsValue)
    {
        String[] strings = (String[]) jsValue;
        value = new int[strings.length];
        for (int i = 0; i < strings.length; i++)
        {
            // Parses base 16, so "ff0000" becomes 16711680.
            value[i] = Integer.parseInt(strings[i], 16);
        }
    }

    @Override
	public boolean isValueValid(Object jsValue)
	{
        if (!(jsValue instanceof String[])) return false;
        String[] strings = (String[]) jsValue;
		for (String s : strings)
		{
            int i;
            try
            {
                i = Integer.parseInt(s, 16);
            }
            catch (NumberFormatException e)
            {
                return false;
            }
			// Each parsed entry must lie in the range and, when allowedValues is set, appear in
			// it. For example, "ffffff" parses to 16777215 and passes, while "1000000" parses to
			// 16777216 and fails.
			if (minValue != null && (i < minValue || i > maxValue)) return false;
			if (allowedValues != null && !Utils.arrayContains(allowedValues, i)) return false;
		}
		return true;
	}
}
