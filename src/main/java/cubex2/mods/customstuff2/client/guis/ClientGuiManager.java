/*
 * Client-side GUI manager that fills attributeMap with three GUI kinds, keyed "furnace", "chest"
 * and "crafting". Each key maps to a three-class array in one fixed order: client GUI class, then
 * attribute class, then container class.
 */
package cubex2.mods.customstuff2.client.guis;

import cubex2.mods.customstuff2.containers.CustomContainerChest;
import cubex2.mods.customstuff2.containers.CustomContainerCrafting;
import cubex2.mods.customstuff2.containers.CustomContainerFurnace;
import cubex2.mods.customstuff2.engine.Mod;
import cubex2.mods.customstuff2.guis.GuiChestAttributes;
import cubex2.mods.customstuff2.guis.GuiCraftingAttributes;
import cubex2.mods.customstuff2.guis.GuiFurnaceAttributes;
import cubex2.mods.customstuff2.guis.GuiManager;

import java.util.HashMap;

public class ClientGuiManager extends GuiManager
{
	/**
	 * initAttributeMap runs after super(mod) returns, so the map holds these client entries once
	 * construction finishes.
	 */
	public ClientGuiManager(Mod mod)
	{
		super(mod);

		initAttributeMap();
	}

	@Override
	protected void initAttributeMap()
	{
		// A fresh map replaces any earlier one, so only the three keys below remain.
		attributeMap = new HashMap<String, Class[]>();

		attributeMap.put("furnace", new Class[]{CustomGuiFurnace.class, GuiFurnaceAttributes.class, CustomContainerFurnace.class});
		attributeMap.put("chest", new Class[]{CustomGuiChest.class, GuiChestAttributes.class, CustomContainerChest.class});
		attributeMap.put("crafting", new Class[]{CustomGuiCrafting.class, GuiCraftingAttributes.class, CustomContainerCrafting.class});
	}
}
