/*
 * Lets scripts define and read a mod's Forge Configuration properties by name. Each add overload
 * passes to a four-argument form per type, which fills in the category "general" and a null
 * comment. The getters look a name up in config.categories, or in blockProperties for block IDs,
 * and throw an Exception when the category or name is absent. Values are parsed from the stored
 * text at each call.
 */
package cubex2.mods.customstuff2.scripting;

import cubex2.mods.customstuff2.engine.Mod;
import cubex2.mods.customstuff2.engine.ScriptObject;

import java.util.Map;

import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.Property;

import org.mozilla.javascript.ScriptableObject;

public class ScriptableConfig extends ScriptObject
{
	/**
	 * Taken from the mod at construction, and shared by every add and get call on this wrapper.
	 */
	private Configuration config;
	
	public ScriptableConfig(Mod mod, ScriptableObject scope)
	{
		super(mod, scope);
		config = mod.config;
	}
	
	public void addBlockIdProperty(String name, int defaultValue)
	{
		addBlockIdProperty(name, defaultValue, null);
	}
	public void addBlockIdProperty(String name, int defaultValue, String comment)
	{
		// Block IDs take no category, and getBlockId reads them back only through blockProperties.
		Property prop = config.getOrCreateBlockIdProperty(name, defaultValue);
		// A null comment, which every shorter overload passes, leaves any comment already on the
		// property unchanged.
		if (comment != null)
			prop.comment = comment;
	}
	public void addBooleanProperty(String name, boolean defaultValue)
	{
		addBooleanProperty(name, "general", defaultValue, null);
	}
	public void addBooleanProperty(String name, String category, boolean defaultValue)
	{
		addBooleanProperty(name, category, defaultValue, null);
	}
	public void addBooleanProperty(String name, boolean defaultValue, String comment)
	{
		addBooleanProperty(name, "general", defaultValue, comment);
	}
	public void addBooleanProperty(String name, String category, boolean defaultValue, String comment)
	{
		Property prop = config.getOrCreateBooleanProperty(name, category, defaultValue);
		if (comment != null)
			prop.comment = comment;
	}
	public void addIntProperty(String name, int defaultValue)
	{
		addIntProperty(name, "general", defaultValue, null);
	}
	public void addIntProperty(String name, String category, int defaultValue)
	{
		addIntProperty(name, category, defaultValue, null);
	}
	public void addIntProperty(String name, int defaultValue, String comment)
	{
		addIntProperty(name, "general", defaultValue, comment);
	}
	public void addIntProperty(String name, String category, int defaultValue, String comment)
	{
		Property prop = config.getOrCreateIntProperty(name, category, defaultValue);
		if (comment != null)
			prop.comment = comment;
	}
	public void addStringProperty(String name, String defaultValue)
	{
		addStringProperty(name, "general", defaultValue, null);
	}
	public void addStringProperty(String name, String category, String defaultValue)
	{
		addStringProperty(name, category, defaultValue, null);
	}
	public void addStringProperty(String name, String category, String defaultValue, String comment)
	{
		Property prop = config.getOrCreateProperty(name, category, defaultValue);
		if (comment != null)
			prop.comment = comment;
	}
	public int getBlockId(String name) throws Exception
	{
		// Checked first so that a missing name throws a clear Exception rather than failing on the
		// cast below.
		if (!config.blockProperties.containsKey(name))
		{
			throw new Exception("The property wasn't found.");
		}
		// parseInt throws NumberFormatException for text that is not an integer: "250" gives 250,
		// but "abc" throws.
		return Integer.parseInt(((Property)config.blockProperties.get(name)).value);
	}
	public boolean getBoolean(String name) throws Exception
	{
		return getBoolean(name, "general");
	}
	public boolean getBoolean(String name, String category) throws Exception
	{
		Map props = (Map)config.categories.get(category);
		// A category that does not exist gives null, and it is reported the same way as a missing
		// name.
		if (props == null || !props.containsKey(name))
		{
			throw new Exception("The property wasn't found.");
		}
		// parseBoolean never throws: only "true", in any letter case, gives true, so "yes" or "1"
		// reads as false.
		return Boolean.parseBoolean(((Property)props.get(name)).value);
	}
	public int getInt(String name) throws Exception
	{
		return getInt(name, "general");
	}
	public int getInt(String name, String category) throws Exception
	{
		Map props = (Map)config.categories.get(category);
		if (props == null || !props.containsKey(name))
		{
			throw new Exception("The property wasn't found.");
		}
		return Integer.parseInt(((Property)props.get(name)).value);
	}
	public String getString(String name) throws Exception
	{
		return getString(name, "general");
	}
	public String getString(String name, String category) throws Exception
	{
		Map props = (Map)config.categories.get(category);
		if (props == null || !props.containsKey(name))
		{
			throw new Exception("The property wasn't found.");
		}
		return ((Property)props.get(name)).value;
	}
}
