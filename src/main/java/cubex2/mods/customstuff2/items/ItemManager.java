/*
 * Creates and records custom items by type. A type key selects both the item class and its
 * attributes class from attributeMap. addItem loads attributes of that class for a file,
 * constructs the item reflectively, stores it and registers its en_US display name.
 */
package cubex2.mods.customstuff2.items;

import cpw.mods.fml.common.registry.LanguageRegistry;

import cubex2.mods.customstuff2.engine.Mod;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.rh;

public class ItemManager
{
    private Mod mod;
    private ArrayList items;
    private HashMap<String, Class[]> attributeMap;

    public ItemManager(Mod mod)
    {
        this.mod = mod;
        items = new ArrayList();
        initAttributeMap();
    }

    /**
     * Each entry holds the item class at index 0 and the attributes class at index 1; addItem
     * relies on that order.
     */
    private void initAttributeMap()
    {
        attributeMap = new HashMap<String, Class[]>();

        attributeMap.put("normal", new Class[]{CustomItem.class, ItemAttributes.class});
        attributeMap.put("armor", new Class[]{CustomItemArmor.class, ItemArmorAttributes.class});
        attributeMap.put("food", new Class[]{CustomItemFood.class, ItemFoodAttributes.class});
        attributeMap.put("door", new Class[]{CustomItemDoor.class, ItemDoorAttributes.class});
    }

    public void addItem(String itemFile, String itemType) throws Exception
    {
        // An unknown type fails here, before any attributes are loaded.
        if (!attributeMap.containsKey(itemType)) throw new IllegalArgumentException("Invalid itemtype: " + itemType);

        Class itemClass = attributeMap.get(itemType)[0];
        Class attributesClass = attributeMap.get(itemType)[1];

        ItemAttributes attributes = (ItemAttributes) mod.getAttributes(attributesClass, "items", itemFile);
        // The item class needs a public constructor taking Mod and exactly the runtime attributes
        // class, otherwise getConstructor throws.
        rh item = (rh) itemClass.getConstructor(Mod.class, attributes.getClass()).newInstance(mod, attributes);

        items.add(item);

        LanguageRegistry.instance().addNameForObject(item, "en_US", attributes.displayName.value);
    }


}
