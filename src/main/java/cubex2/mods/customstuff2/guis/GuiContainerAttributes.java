/*
 * Abstract base for GUI types backed by a container, adding the player inventory origin (defaults
 * 8 and 84, minimum 0 each) to the shared GUI settings.
 */
package cubex2.mods.customstuff2.guis;

import cubex2.mods.customstuff2.attributes.AttributeInteger;
import cubex2.mods.customstuff2.engine.Mod;

public abstract class GuiContainerAttributes extends GuiAttributes
{
	public AttributeInteger inventoryX = new AttributeInteger(this, "inventoryX", 8, 0, Integer.MAX_VALUE);	
	public AttributeInteger inventoryY = new AttributeInteger(this, "inventoryY", 84, 0, Integer.MAX_VALUE);	
	
    public GuiContainerAttributes(Mod mod)
	{
		super(mod);
	}
}
