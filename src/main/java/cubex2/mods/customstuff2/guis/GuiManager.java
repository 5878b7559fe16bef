/*
 * Registers GUI definitions for one Mod and builds their objects by reflection. addGui checks the
 * type key against attributeMap, loads the matching attributes class through the Mod, and indexes
 * the result both by name and by a sequential numeric id. getGuiElement and getContainer later
 * resolve an id back to those attributes and call a constructor chosen from the same type row. A
 * static map keeps one manager per Mod.
 */
package cubex2.mods.customstuff2.guis;

import cubex2.mods.customstuff2.containers.CustomContainerChest;
import cubex2.mods.customstuff2.containers.CustomContainerCrafting;
import cubex2.mods.customstuff2.containers.CustomContainerFurnace;
import cubex2.mods.customstuff2.engine.Mod;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import unnamed.og;
import unnamed.ov;
import unnamed.up;

public class GuiManager
{	
	private Mod mod;
	
	protected HashMap nameToAttributesMap;
	protected HashMap idToNameMap;
	protected HashMap nameToIdMap;
	protected HashMap attributeMap;
	
	/**
	 * Keyed by Mod; constructing a second manager for the same Mod replaces the first one here.
	 */
	protected static HashMap instances = new HashMap();
	
	private int nextGuiId = 0;
	
	public GuiManager(Mod mod)
	{
		this.mod = mod;
		instances.put(mod, this);
		
		nameToAttributesMap = new HashMap();
		idToNameMap = new HashMap();
		nameToIdMap = new HashMap();
		
		initAttributeMap();
	}
	
	/**
	 * Returns null when no manager has been constructed for the given Mod.
	 */
	public static GuiManager getInstance(Mod mod)
	{
		return (GuiManager)instances.get(mod);
	}
	
	protected void initAttributeMap()
	{
		attributeMap = new HashMap();
		
		// Each row holds three classes at indexes 0, 1 and 2: addGui reads index 1, getContainer
		// index 2 and getGuiElement index 0.
		attributeMap.put("furnace", new Class[]{null, GuiFurnaceAttributes.class, CustomContainerFurnace.class});
		attributeMap.put("chest", new Class[]{null, GuiChestAttributes.class, CustomContainerChest.class});
		attributeMap.put("crafting", new Class[]{null, GuiCraftingAttributes.class, CustomContainerCrafting.class});		
	}
	
	public Object getGuiElement(int ID, og player, up world, int x, int y, int z) throws InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException, SecurityException
	{
		GuiAttributes attributes = getAttributesFromId(ID);

		return ((Class[])attributeMap.get(attributes.type))[0].getConstructor(new Class[]{attributes.getClass(), og.class, up.class, int.class, int.class, int.class}).newInstance(
				new Object[]{attributes, player, world, x, y, z});
	}
	
	public ov getContainer(int ID, og player, up world, int x, int y, int z) throws InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException, SecurityException
	{
		GuiAttributes attributes = getAttributesFromId(ID);

		// getConstructor matches parameter types exactly, so the container class needs a public
		// constructor whose first parameter is the runtime attributes class, for example
		// GuiChestAttributes for chest; otherwise NoSuchMethodException is thrown. The int
		// coordinates are autoboxed into the argument array.
		return (ov)((Class[])attributeMap.get(attributes.type))[2].getConstructor(new Class[]{attributes.getClass(), og.class, up.class, int.class, int.class, int.class}).newInstance(
				new Object[]{attributes, player, world, x, y, z});
	}
	
	public int getIdFromName(String name)
	{
		// Callers must pass a name already registered through addGui, since the stored Integer is
		// unboxed directly.
		return (Integer)nameToIdMap.get(name);
	}
	
	public GuiAttributes getAttributesFromId(int id)
	{
		// An unknown id maps to a null name, and HashMap.get(null) then returns null.
		return (GuiAttributes)nameToAttributesMap.get(idToNameMap.get(id));
	}
	
	public GuiAttributes getAttributesFromName(String name)
	{
		return nameToAttributesMap.containsKey(name) ? (GuiAttributes)nameToAttributesMap.get(name) : null;
	}

	public void addGui(String file, String type) throws Exception
	{		
		if(!attributeMap.containsKey(type)) throw new IllegalArgumentException("Invalid guitype: " + type);
		
		Class attributesClass = ((Class[])attributeMap.get(type))[1];

		GuiAttributes attributes = (GuiAttributes) mod.getAttributes(attributesClass, "guis", file);
		attributes.type = type;
		
		// Names are not checked for duplicates: a second file with an existing name overwrites
		// both name-keyed maps, so the old and new ids both resolve to the newest attributes.
		nameToAttributesMap.put(attributes.name.value, attributes);
		idToNameMap.put(nextGuiId, attributes.name.value);
		// Post-increment hands out ids 0, 1, 2 in call order, so the first GUI added gets 0.
		nameToIdMap.put(attributes.name.value, nextGuiId++);			
	}
}
