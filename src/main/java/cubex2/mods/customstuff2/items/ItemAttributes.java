/*
 * Declares the configurable properties of a custom item, each as an attribute object built with
 * this instance, a key name and a default. ItemManager obtains an instance through
 * Mod.getAttributes and passes it to an item class constructor. ItemFunctions reads each field's
 * value, both to configure the item once and to answer its callbacks. A script attribute holds a
 * compiled event handler, and a null value means that event has no handler. ItemDoorAttributes
 * extends this set, so it inherits every field here.
 */
package cubex2.mods.customstuff2.items;

import cubex2.mods.customstuff2.attributes.AttributeBoolean;
import cubex2.mods.customstuff2.attributes.AttributeCreativeTab;
import cubex2.mods.customstuff2.attributes.AttributeEnumAction;
import cubex2.mods.customstuff2.attributes.AttributeFloat;
import cubex2.mods.customstuff2.attributes.AttributeInteger;
import cubex2.mods.customstuff2.attributes.AttributeIntegerList;
import cubex2.mods.customstuff2.attributes.AttributeItemStack;
import cubex2.mods.customstuff2.attributes.AttributeItemStackList;
import cubex2.mods.customstuff2.attributes.AttributeScript;
import cubex2.mods.customstuff2.attributes.AttributeString;
import cubex2.mods.customstuff2.attributes.AttributeStringArray;
import cubex2.mods.customstuff2.attributes.AttributeTexture;
import cubex2.mods.customstuff2.engine.Attributes;
import cubex2.mods.customstuff2.engine.Mod;

import unnamed.aig;
import unnamed.qg;
import unnamed.rh;
import unnamed.rj;
import unnamed.sl;

public class ItemAttributes extends Attributes
{
    /**
     * Field initializers below run only after super(mod) returns, so the Attributes constructor
     * cannot see any of these fields.
     */
    public ItemAttributes(Mod mod)
    {
        super(mod);
    }

    /**
     * The last argument, rh.e.length - 1, is the last valid index of rh.e.
     */
    public AttributeInteger id = new AttributeInteger(this, "id", -1, aig.m.length, rh.e.length - 1);
    public AttributeInteger textureIndex = new AttributeInteger(this, "textureIndex", 0, 0, 255);
    public AttributeInteger maxStack = new AttributeInteger(this, "maxStack", 1, 1, 64);
    public AttributeInteger maxDamage = new AttributeInteger(this, "maxDamage", 0, 0, Integer.MAX_VALUE);
    public AttributeInteger harvestLevel = new AttributeInteger(this, "harvestLevel", 0, 0, Integer.MAX_VALUE);
    public AttributeInteger enchantability = new AttributeInteger(this, "enchantability", 0, 0, Integer.MAX_VALUE);
    public AttributeInteger maxUsingDuration = new AttributeInteger(this, "maxUsingDuration", 0, 0, Integer.MAX_VALUE);
    public AttributeInteger damage = new AttributeInteger(this, "damage", 1, 0, Integer.MAX_VALUE);
    /**
     * getStrVsBlock returns this when Forge reports the tool effective or the block matches an
     * entry of effectiveBlocks.
     */
    public AttributeFloat efficiency = new AttributeFloat(this, "efficiency", 1.0f, 0.0f, Float.MAX_VALUE);
    /**
     * When false, ItemFunctions calls setNoRepair on the item.
     */
    public AttributeBoolean repairable = new AttributeBoolean(this, "repairable", true);
    public AttributeBoolean full3d = new AttributeBoolean(this, "full3d", false);
    /**
     * ItemFunctions inverts this: true makes doesContainerItemLeaveCraftingGrid return false.
     */
    public AttributeBoolean leaveContainerItem = new AttributeBoolean(this, "leaveContainerItem", false);
    public AttributeBoolean addToCreative = new AttributeBoolean(this, "addToCreative", true);
    /**
     * The pattern [^\\s]+ matches only non-empty text without whitespace; ItemFunctions passes the
     * value to item.b.
     */
    public AttributeString name = new AttributeString(this, "name", null, "[^\\s]+");
    public AttributeString displayName = new AttributeString(this, "displayName", "Unnamed");
    /**
     * The value noHarvest skips Forge tool-class registration and makes onBlockStartBreak return
     * true; the empty default is still registered as a tool class.
     */
    public AttributeString toolClass = new AttributeString(this, "toolClass", "");
    /**
     * addInformation skips null entries when copying these lines.
     */
    public AttributeStringArray information = new AttributeStringArray(this, "information", null, 16);
    public AttributeTexture textureFile = new AttributeTexture(this, "textureFile", "/gui/items.png");
    /**
     * When a script attribute is null, ItemFunctions skips building a loader and running anything
     * for that event.
     */
    public AttributeScript onRightClick = new AttributeScript(this, "onRightClick");
    public AttributeScript onUse = new AttributeScript(this, "onUse");
    public AttributeScript onUseFirst = new AttributeScript(this, "onUseFirst");
    public AttributeScript onUseOnEntity = new AttributeScript(this, "onUseOnEntity");
    public AttributeScript onBlockDestroyed = new AttributeScript(this, "onBlockDestroyed");
    public AttributeScript onHitEntity = new AttributeScript(this, "onHitEntity");
    public AttributeScript onLeftClickLiving = new AttributeScript(this, "onLeftClickLiving");
    public AttributeScript onLeftClickPlayer = new AttributeScript(this, "onLeftClickPlayer");
    public AttributeScript onUpdate = new AttributeScript(this, "onUpdate");
    public AttributeScript onCreated = new AttributeScript(this, "onCreated");
    public AttributeScript onUsing = new AttributeScript(this, "onUsing");
    public AttributeScript onStoppedUsing = new AttributeScript(this, "onStoppedUsing");
    public AttributeScript onDroppedByPlayer = new AttributeScript(this, "onDroppedByPlayer");
    public AttributeScript onBlockStartBreak = new AttributeScript(this, "onBlockStartBreak");
    public AttributeScript onEaten = new AttributeScript(this, "onEaten");
    public AttributeEnumAction usingAction = new AttributeEnumAction(this, "usingAction", sl.a);
    public AttributeItemStack containerItem = new AttributeItemStack(this, "containerItem", null);
    /**
     * With null, getStrVsBlock falls back to the item's a(stack, block); the empty default is
     * scanned and matches nothing.
     */
    public AttributeItemStackList effectiveBlocks = new AttributeItemStackList(this, "effectiveBlocks", new rj[0]);
    /**
     * Block ids that canHarvestBlock accepts; with the empty default, it accepts no block.
     */
    public AttributeIntegerList harvestBlocks = new AttributeIntegerList(this, "harvestBlocks", new Integer[0]);
    public AttributeCreativeTab creativeTab = new AttributeCreativeTab("creativeTab", this, qg.g);
}
