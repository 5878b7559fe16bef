/*
 * Integer attribute written in script as hexadecimal strings, with the range fixed to 0 through
 * 16777215 (0xFFFFFF). Defaults are exported as lowercase hex without a prefix.
 */
package cubex2.mods.customstuff2.attributes;

import cubex2.mods.customstuff2.engine.Attributes;

public class AttributeColor extends AttributeInteger
{

	public AttributeColor(Attributes attributes, String outerName, int defaultValue)
	{
		super(attributes, outerName, defaultValue);
		this.minValue = 0;
		this.maxValue = 16777215;
	}

    @Override
    public Object getDefaultValueForJavaScript() {return Integer.toHexString(defaultValue);}

    @Override
    public void readValue(Object jsValue)
    {
        value = Integer.parseInt((String)jsValue, 16);
    }

	@Override
	public boolean isValueValid(Object jsValue)
	{
        if (!(jsValue instanceof String)) return false;
		// Text that is not valid hex, such as "zz", is rejected.
		try
		{
			return super.isValueValid(Integer.parseInt((String) jsValue, 16));
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}
	
}
