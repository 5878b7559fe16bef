/*
 * Attribute holding one sl, exchanged with scripts as one of the names none, drink, eat or block.
 * isValueValid requires a String that fully matches that alternation. readValue converts it with
 * Converter.stringToEnumAction, and the default is exported with the reverse conversion.
 */
package cubex2.mods.customstuff2.attributes;

import cubex2.mods.customstuff2.Converter;
import cubex2.mods.customstuff2.Utils;
import cubex2.mods.customstuff2.engine.Attribute;
import cubex2.mods.customstuff2.engine.Attributes;

import unnamed.sl;

public class AttributeEnumAction extends Attribute
{
	public sl value;
    private sl defaultValue;
	private final String validCheckRegex = Utils.getEnumActionRegex();

	public AttributeEnumAction(Attributes attributes, String outerName, sl defaultValue)
	{
		super(outerName, attributes);
		this.defaultValue = defaultValue;
	}

    @Override
    public void setDefaultValue(Object value) {defaultValue = (sl)value;}
    @Override
    public Object getDefaultValueForJavaScript() {return Converter.enumActionToString(defaultValue);}

    @Override
    public void readValue(Object jsValue)
    {
        this.value = Converter.stringToEnumAction((String) jsValue);
    }

	@Override
	public boolean isValueValid(Object jsValue)
	{
        // The String check comes first so the cast below cannot fail. "eat" passes, while "eating"
        // does not match the whole pattern.
        if (!(jsValue instanceof String))return false;
        String value = (String) jsValue;
        return value.matches(this.validCheckRegex);
    }

    @Override
    public String toString() {
        return "{outerName=" + outerName + ", value=" + Converter.enumActionToString(value) + "}";
    }
}
