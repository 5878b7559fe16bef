/*
 * Array form of the qg attribute. The default is an array of the given size filled with one qg.
 * Script values must be String arrays in which every element matches the name alternation, and
 * readValue converts each element through Converter in order.
 */
package cubex2.mods.customstuff2.attributes;

import cubex2.mods.customstuff2.Converter;
import cubex2.mods.customstuff2.Utils;
import cubex2.mods.customstuff2.engine.Attribute;
import cubex2.mods.customstuff2.engine.Attributes;

import unnamed.qg;

public class AttributeCreativeTabArray extends Attribute
{
	public qg[] value;
    private qg[] defaultValue;
    private String validCheckRegex = Utils.getCreativeTabRegex();

	public AttributeCreativeTabArray(String outerName, Attributes attributes, qg defaultValue, int size)
	{
		super(outerName, attributes);
        this.defaultValue = (qg[]) Utils.createArray(qg.class, defaultValue, size);
	}

    /**
     * A new default is always one qg repeated to the current default length, so the size chosen in
     * the constructor never changes.
     */
    @Override
    public void setDefaultValue(Object value) {defaultValue = (qg[]) Utils.createArray(qg.class, (qg)value, defaultValue.length);}
    @Override
    public Object getDefaultValueForJavaScript()
    {
        String[] strings = new String[defaultValue.length];
        // Calls b() on each entry, so every default entry must be non-null.
        for (int i = 0; i < strings.length; i++) strings[i] = defaultValue[i].b();
        return strings;
    }

    @Override
    public void readValue(Object jsValue)
    {
        String[] strings = (String[]) jsValue;
        value = new qg[strings.length];
        for (int i = 0; i < strings.length; i++)
        {
            value[i] = Converter.stringToCreativeTab(strings[i]);
        }
    }

	@Override
	public boolean isValueValid(Object jsValue)
	{
        if (!(jsValue instanceof String[])) return false;
        String[] strings = (String[]) jsValue;
        for (String s : strings)
        {
            // An empty array passes because there is no element to reject.
            if (this.validCheckRegex != null && !s.matches(this.validCheckRegex)) return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "{outerName=" + outerName + ", size=" + value.length + ", value=" + Converter.creativeTabsToString(value) + "}";
    }
}
