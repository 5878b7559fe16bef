/*
 * Holds an array of rj values read from an array of strings, converting each entry with
 * Converter.stringToItemStack and the mod's alias manager. The default is either given or built by
 * Utils.createArray from one rj and a size. Scripts receive it as a String[] of the same length.
 * isValueValid accepts a String[] only when every entry passes Utils.isValidItemStackValue, and an
 * empty array passes.
 */
package cubex2.mods.customstuff2.attributes;

import cubex2.mods.customstuff2.Converter;
import cubex2.mods.customstuff2.Utils;
import cubex2.mods.customstuff2.engine.Attribute;
import cubex2.mods.customstuff2.engine.Attributes;

import unnamed.rj;

public class AttributeItemStackArray extends Attribute
{
	public rj[] value;

	public rj[] defaultValue;

	public AttributeItemStackArray(Attributes attributes, String outerName, rj defaultValue, int size)
	{
		super(outerName, attributes);
		// Repeats the single default through createArray with rj.class and the given size.
		this.defaultValue = (rj[]) Utils.createArray(rj.class, defaultValue, size);
	}

	public AttributeItemStackArray(Attributes attributes, String outerName, rj[] defaultValue)
	{
		super(outerName, attributes);
		this.defaultValue = defaultValue;
	}

	@Override
	public void setDefaultValue(Object value)
	{
		if (value instanceof rj)
		{
			// A single rj is expanded to the current default's length, so the array keeps its
			// size.
			defaultValue = (rj[]) Utils.createArray(rj.class, (rj)value, defaultValue.length);
		}
		else
		{
			// Otherwise the value must be an rj[], and its length replaces the old one.
			defaultValue = (rj[])value;
		}
	}

	@Override
	public Object getDefaultValueForJavaScript()
	{
		// One string per default entry, in the same order.
		String[] strings = new String[defaultValue.length];
		for (int i = 0; i < strings.length; i++)
		{
			strings[i] = Converter.itemStackToString(defaultValue[i], true);
		}
		return strings;
	}

	@Override
	public void readValue(Object jsValue)
	{
		String[] strings = (String[])jsValue;
		// The result's length follows the input array, not the default's length.
		value = new rj[strings.length];

		for (int i = 0; i < strings.length; i++)
		{
			value[i] = Converter.stringToItemStack(attributes.mod.aliasManager, strings[i], true);
		}
	}

	@Override
	public boolean isValueValid(Object jsValue)
	{
		// Only a String[] passes; a lone String is rejected.
		if (!(jsValue instanceof String[]))
		{
			return false;
		}

		String[] strings = (String[])jsValue;

		for (int i = 0; i < strings.length; i++)
		{
			// Unlike the single-stack and list variants, this call passes an extra true flag;
			// validation stops at the first entry that fails.
			if (!Utils.isValidItemStackValue(attributes.mod.aliasManager, strings[i], true, true))
			{
				return false;
			}
		}

		return true;
	}

	@Override
	public String toString()
	{
		return "{outerName=" + outerName + ", value=" + Converter.itemStackToString(value, true) + "}";
	}
}
