/*
 * Attribute holding one qg, exchanged with scripts as a name string through Converter.
 * isValueValid accepts only a String that fully matches the fixed alternation from Utils.
 * readValue then maps it with stringToCreativeTab, and the default is exported the reverse way
 * with creativeTabToString.
 */
package cubex2.mods.customstuff2.attributes;

import cubex2.mods.customstuff2.Converter;
import cubex2.mods.customstuff2.Utils;
import cubex2.mods.customstuff2.engine.Attribute;
import cubex2.mods.customstuff2.engine.Attributes;

import unnamed.qg;

public class AttributeCreativeTab extends Attribute
{
	public qg value;
    private qg defaultValue;
    /**
     * The whole string must equal one listed name, and case matters, so "Food" is rejected.
     */
    private String validCheckRegex = Utils.getCreativeTabRegex();

	public AttributeCreativeTab(String outerName, Attributes attributes, qg defaultValue)
	{
		super(outerName, attributes);
        this.defaultValue = defaultValue;
	}

    @Override
    public void setDefaultValue(Object value) {defaultValue = (qg)value;}
    @Override
    public Object getDefaultValueForJavaScript() {return Converter.creativeTabToString(defaultValue);}

    @Override
    public void readValue(Object jsValue)
    {
        value = Converter.stringToCreativeTab((String) jsValue);
    }

	@Override
	public boolean isValueValid(Object jsValue)
	{
        if (!(jsValue instanceof String)) return false;
        String value = (String) jsValue;
        return value.matches(validCheckRegex);
    }

    @Override
    public String toString() {
        return "{outerName=" + outerName + ", value=" + Converter.creativeTabToString(value) + "}";
    }
}
