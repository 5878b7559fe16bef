/*
 * Declares the configurable properties of a custom block, each as an attribute object built with
 * this instance, a key name and a default. BlockManager obtains an instance through
 * Mod.getAttributes and passes it to a block class constructor; CustomBlock and BlockFunctions
 * read the values. Per-metadata settings are arrays of 16 entries indexed by the (real) metadata;
 * blocks built without metadata only read entry 0. Every Block*Attributes extends this set.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.attributes.AttributeBoolean;
import cubex2.mods.customstuff2.attributes.AttributeBooleanArray;
import cubex2.mods.customstuff2.attributes.AttributeCreativeTab;
import cubex2.mods.customstuff2.attributes.AttributeFloatArray;
import cubex2.mods.customstuff2.attributes.AttributeInteger;
import cubex2.mods.customstuff2.attributes.AttributeIntegerArray;
import cubex2.mods.customstuff2.attributes.AttributeItemStackArray;
import cubex2.mods.customstuff2.attributes.AttributeMaterial;
import cubex2.mods.customstuff2.attributes.AttributeScriptArray;
import cubex2.mods.customstuff2.attributes.AttributeStepSound;
import cubex2.mods.customstuff2.attributes.AttributeString;
import cubex2.mods.customstuff2.attributes.AttributeStringArray;
import cubex2.mods.customstuff2.attributes.AttributeTexture;
import cubex2.mods.customstuff2.engine.Attributes;
import cubex2.mods.customstuff2.engine.Mod;

import unnamed.aco;
import unnamed.aig;
import unnamed.qg;

public class BlockAttributes extends Attributes
{
    public BlockAttributes(Mod mod)
    {
        super(mod);
    }

    /**
     * Must be set by the script: the default -1 lies outside 1 to aig.m.length - 1.
     */
    public AttributeInteger id = new AttributeInteger(this, "id", -1, 1, aig.m.length - 1);
    public AttributeString name = new AttributeString(this, "name", null, "[^\\s]+");
    /**
     * One English name per metadata; null entries are not registered.
     */
    public AttributeStringArray displayName = new AttributeStringArray(this, "displayName", null, 16);
    public AttributeTexture textureFile = new AttributeTexture(this, "textureFile", "/terrain.png");
    public AttributeMaterial material = new AttributeMaterial(this, "material", aco.e);
    public AttributeStepSound stepSound = new AttributeStepSound(this, "stepSound", aig.h);
    public AttributeInteger opacity = new AttributeInteger(this, "opacity", 255, 0, 255);
    public AttributeCreativeTab creativeTab = new AttributeCreativeTab("creativeTab", this, qg.b);
    /**
     * Either flag makes the block non-opaque; semiTransparent also renders it in the second pass.
     */
    public AttributeBoolean transparent = new AttributeBoolean(this, "transparent", false);
    public AttributeBoolean semiTransparent = new AttributeBoolean(this, "semiTransparent", false);
    public AttributeInteger tickrate = new AttributeInteger(this, "tickrate", 10, 1, Integer.MAX_VALUE);

    public AttributeIntegerArray textureIndexYN = new AttributeIntegerArray(this, "textureIndexYN", 0, 16, 0, 255);
    public AttributeIntegerArray textureIndexYP = new AttributeIntegerArray(this, "textureIndexYP", 0, 16, 0, 255);
    public AttributeIntegerArray textureIndexXN = new AttributeIntegerArray(this, "textureIndexXN", 0, 16, 0, 255);
    public AttributeIntegerArray textureIndexXP = new AttributeIntegerArray(this, "textureIndexXP", 0, 16, 0, 255);
    public AttributeIntegerArray textureIndexZN = new AttributeIntegerArray(this, "textureIndexZN", 0, 16, 0, 255);
    public AttributeIntegerArray textureIndexZP = new AttributeIntegerArray(this, "textureIndexZP", 0, 16, 0, 255);
    /**
     * -1 makes the block unbreakable.
     */
    public AttributeFloatArray hardness = new AttributeFloatArray(this, "hardness", 1.0f, 16, -1.0f, Float.MAX_VALUE);
    /**
     * Divided by 5 when asked for the explosion resistance.
     */
    public AttributeFloatArray resistance = new AttributeFloatArray(this, "resistance", 5.0f, 16, 0.0f, Float.MAX_VALUE);
    public AttributeIntegerArray light = new AttributeIntegerArray(this, "light", 0, 16, 0, 15);
    public AttributeBooleanArray hasCollision = new AttributeBooleanArray(this, "hasCollision", true, 16);
    /**
     * Only metadata 0 is shown in the creative inventory by default.
     */
    public AttributeBooleanArray addToCreative = new AttributeBooleanArray(this, "addToCreative", firstOnly());
    /**
     * Null drops one of the block itself (damage 0).
     */
    public AttributeItemStackArray drop = new AttributeItemStackArray(this, "drop", null, 16);
    /**
     * Null makes pick-block give this block with the metadata.
     */
    public AttributeItemStackArray pick = new AttributeItemStackArray(this, "pick", null, 16);
    public AttributeIntegerArray fortuneModifier = new AttributeIntegerArray(this, "fortuneModifier", 0, 16, 0, Integer.MAX_VALUE);
    public AttributeBooleanArray canSilkHarvest = new AttributeBooleanArray(this, "canSilkHarvest", true, 16);
    public AttributeBooleanArray isFireSource = new AttributeBooleanArray(this, "isFireSource", false, 16);
    public AttributeIntegerArray flammability = new AttributeIntegerArray(this, "flammability", 0, 16, 0, 300);
    public AttributeIntegerArray fireSpreadSpeed = new AttributeIntegerArray(this, "fireSpreadSpeed", 0, 16, 0, 300);
    public AttributeBooleanArray isBurning = new AttributeBooleanArray(this, "isBurning", false, 16);
    /**
     * Also lets the block sustain leaves.
     */
    public AttributeBooleanArray isWood = new AttributeBooleanArray(this, "isWood", false, 16);
    public AttributeBooleanArray hasTileEntity = new AttributeBooleanArray(this, "hasTileEntity", false, 16);
    /**
     * Name of the tile entity class registered with TileEntityManager, read where hasTileEntity
     * is set.
     */
    public AttributeStringArray tileEntity = new AttributeStringArray(this, "tileEntity", null, 16);

    public AttributeScriptArray onUpdate = new AttributeScriptArray(this, "onUpdate", 16);
    public AttributeScriptArray onDestroyedByPlayer = new AttributeScriptArray(this, "onDestroyedByPlayer", 16);
    public AttributeScriptArray onNeighborChange = new AttributeScriptArray(this, "onNeighborChange", 16);
    public AttributeScriptArray onRedstoneSignal = new AttributeScriptArray(this, "onRedstoneSignal", 16);
    public AttributeScriptArray onAdded = new AttributeScriptArray(this, "onAdded", 16);
    public AttributeScriptArray onBreak = new AttributeScriptArray(this, "onBreak", 16);
    public AttributeScriptArray onActivated = new AttributeScriptArray(this, "onActivated", 16);
    public AttributeScriptArray onWalking = new AttributeScriptArray(this, "onWalking", 16);
    public AttributeScriptArray onPlaced = new AttributeScriptArray(this, "onPlaced", 16);
    public AttributeScriptArray onClicked = new AttributeScriptArray(this, "onClicked", 16);
    public AttributeScriptArray onCollided = new AttributeScriptArray(this, "onCollided", 16);
    public AttributeScriptArray onPlacedBy = new AttributeScriptArray(this, "onPlacedBy", 16);
    public AttributeScriptArray onFallenUpon = new AttributeScriptArray(this, "onFallenUpon", 16);

    private static boolean[] firstOnly()
    {
        boolean[] b = new boolean[16];
        b[0] = true;
        return b;
    }

    /**
     * The id handed to the block constructor (the id attribute's value).
     */
    public int getIdForConstructor()
    {
        return id.value;
    }
}
