/*
 * Holds one boolean script attribute. The default is kept for export to JavaScript and can be
 * replaced through setDefaultValue. A script value passes isValueValid only when it is a Boolean,
 * and readValue then stores it in the public value field.
 */
package cubex2.mods.customstuff2.attributes;

import cubex2.mods.customstuff2.engine.Attribute;
import cubex2.mods.customstuff2.engine.Attributes;

public class AttributeBoolean extends Attribute
{

	public boolean value;
    private boolean defaultValue;

	public AttributeBoolean(Attributes attributes, String outerName, boolean defaultValue)
	{
		super(outerName, attributes);
		this.defaultValue = defaultValue;
	}

    @Override
    public void setDefaultValue(Object value) {defaultValue = (Boolean)value;}
    @Override
    public Object getDefaultValueForJavaScript() {return defaultValue;}

    @Override
	public void readValue(Object jsValue)
	{
		// Unboxes with a cast, so any non-Boolean input throws ClassCastException. isValueValid
		// should run first.
		value = (Boolean) jsValue;
	}

	@Override
	public boolean isValueValid(Object jsValue)
	{
		if (!(jsValue instanceof Boolean)) return false;
		else return true;
	}

    @Override
    public String toString() {
        return "{outerName=" + outerName + ", value=" + value + "}";
    }
}
