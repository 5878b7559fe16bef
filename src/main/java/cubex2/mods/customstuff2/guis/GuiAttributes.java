/*
 * Holds the settings shared by every custom GUI definition: a name, a texture, a size, and text
 * labels held in four parallel arrays built with the same size argument 16. Each setting is an
 * attribute object built with this instance as its owner. Subclasses add their own attributes and
 * may change inherited defaults in their constructors. GuiManager fills an instance through
 * Mod.getAttributes and then records the GUI type key in type.
 */
package cubex2.mods.customstuff2.guis;

import cubex2.mods.customstuff2.attributes.AttributeColorArray;
import cubex2.mods.customstuff2.attributes.AttributeInteger;
import cubex2.mods.customstuff2.attributes.AttributeIntegerArray;
import cubex2.mods.customstuff2.attributes.AttributeString;
import cubex2.mods.customstuff2.attributes.AttributeStringArray;
import cubex2.mods.customstuff2.attributes.AttributeTexture;
import cubex2.mods.customstuff2.engine.Attributes;
import cubex2.mods.customstuff2.engine.Mod;

public class GuiAttributes extends Attributes
{
	public AttributeString name = new AttributeString(this, "name", null, "[^\\s]+"); 
	public AttributeTexture guiFile = new AttributeTexture(this, "guiFile", null);
	public AttributeInteger width = new AttributeInteger(this, "width", 176, 1, Integer.MAX_VALUE);
	public AttributeInteger height = new AttributeInteger(this, "height", 166, 1, Integer.MAX_VALUE);
	
	public AttributeStringArray stringText = new AttributeStringArray(this, "stringText", null, 16);
	public AttributeColorArray stringColor = new AttributeColorArray(this, "stringColor", 0x404040, 16);	
	public AttributeIntegerArray stringX = new AttributeIntegerArray(this, "stringX", 0, 16, 0, Integer.MAX_VALUE);	
	public AttributeIntegerArray stringY = new AttributeIntegerArray(this, "stringY", 0, 16, 0, Integer.MAX_VALUE);	
	
	// internal
	String type;
	
	public GuiAttributes(Mod mod)
	{
		super(mod);
	}
	
}
