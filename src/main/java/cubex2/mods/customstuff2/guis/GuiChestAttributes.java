/*
 * GUI settings for a chest type: adds the chest slot origin (defaults 8 and 18) and, once the
 * superclass fields exist, replaces the inherited texture, inventoryY and height defaults.
 */
package cubex2.mods.customstuff2.guis;

import cubex2.mods.customstuff2.attributes.AttributeInteger;
import cubex2.mods.customstuff2.engine.Mod;

public class GuiChestAttributes extends GuiContainerAttributes
{
	public AttributeInteger chestX = new AttributeInteger(this, "chestX", 8);
	public AttributeInteger chestY = new AttributeInteger(this, "chestY", 18);
	
	public GuiChestAttributes(Mod mod)
	{
		super(mod);
		
		guiFile.setDefaultValue("/gui/container.png");
		inventoryY.setDefaultValue(140);
		height.setDefaultValue(222);
	}
}
