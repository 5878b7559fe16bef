/*
 * GUI settings for a crafting type: grid dimensions, grid and result slot positions, and the
 * recipe lists to use. The crafting texture becomes the default once the superclass fields are
 * built.
 */
package cubex2.mods.customstuff2.guis;

import cubex2.mods.customstuff2.attributes.AttributeInteger;
import cubex2.mods.customstuff2.attributes.AttributeStringList;
import cubex2.mods.customstuff2.engine.Mod;

public class GuiCraftingAttributes extends GuiContainerAttributes
{
	public AttributeInteger rowLength = new AttributeInteger(this, "rowLength", 3);	
	public AttributeInteger colLength = new AttributeInteger(this, "colLength", 3);	
	public AttributeInteger craftingX = new AttributeInteger(this, "craftingX", 30);
	public AttributeInteger craftingY = new AttributeInteger(this, "craftingY", 17);
	public AttributeInteger resultX = new AttributeInteger(this, "resultX", 124);
	public AttributeInteger resultY = new AttributeInteger(this, "resultY", 35);
	/**
	 * Defaults to the single list name vanilla.
	 */
	public AttributeStringList usedRecipeLists = new AttributeStringList(this, "usedRecipeLists", new String[]{"vanilla"});
	
	public GuiCraftingAttributes(Mod mod)
	{
		super(mod);
		
		guiFile.setDefaultValue("/gui/crafting.png");
	}

}
