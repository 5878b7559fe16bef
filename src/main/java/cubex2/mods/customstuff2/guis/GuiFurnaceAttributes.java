/*
 * GUI settings for a furnace type: positions of the input, fuel and result slots, plus two
 * regions, burn and cook. Each region is described by a width, a height, a destination point and a
 * source point, and the smelting recipe list and fuel list the furnace uses. It keeps every
 * inherited default unchanged.
 */
package cubex2.mods.customstuff2.guis;

import cubex2.mods.customstuff2.attributes.AttributeInteger;
import cubex2.mods.customstuff2.attributes.AttributeString;
import cubex2.mods.customstuff2.engine.Mod;

public class GuiFurnaceAttributes extends GuiContainerAttributes
{
	public AttributeInteger inputX = new AttributeInteger(this, "inputX", 56);
	public AttributeInteger inputY = new AttributeInteger(this, "inputY", 17);
	public AttributeInteger fuelX = new AttributeInteger(this, "fuelX", 56);
	public AttributeInteger fuelY = new AttributeInteger(this, "fuelY", 53);
	public AttributeInteger resultX = new AttributeInteger(this, "resultX", 116);
	public AttributeInteger resultY = new AttributeInteger(this, "resultY", 35);
	
	public AttributeString recipeList = new AttributeString(this, "recipeList", "vanilla");
	public AttributeString fuelList = new AttributeString(this, "fuelList", "vanilla");

	public AttributeInteger burnHeight = new AttributeInteger(this, "burnHeight", 14);
	public AttributeInteger burnWidth = new AttributeInteger(this, "burnWidth", 14);
	public AttributeInteger burnDestX = new AttributeInteger(this, "burnDestX", 56);
	public AttributeInteger burnDestY = new AttributeInteger(this, "burnDestY", 36);
	/**
	 * Both source X values default to 176, the same as the default GUI width.
	 */
	public AttributeInteger burnSrcX = new AttributeInteger(this, "burnSrcX", 176);
	public AttributeInteger burnSrcY = new AttributeInteger(this, "burnSrcY", 0);
	
	public AttributeInteger cookHeight = new AttributeInteger(this, "cookHeight", 16);
	public AttributeInteger cookWidth = new AttributeInteger(this, "cookWidth", 24);
	public AttributeInteger cookDestX = new AttributeInteger(this, "cookDestX", 79);
	public AttributeInteger cookDestY = new AttributeInteger(this, "cookDestY", 34);
	public AttributeInteger cookSrcX = new AttributeInteger(this, "cookSrcX", 176);
	/**
	 * With the defaults, the cook source starts where the burn source ends vertically: burnSrcY 0
	 * plus burnHeight 14 gives cookSrcY 14.
	 */
	public AttributeInteger cookSrcY = new AttributeInteger(this, "cookSrcY", 14);

	public GuiFurnaceAttributes(Mod mod)
	{
		super(mod);
	}

}
