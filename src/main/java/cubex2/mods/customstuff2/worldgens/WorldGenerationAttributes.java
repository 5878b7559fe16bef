/*
 * Holds the settings shared by every world generation type, each built with this object, a key and
 * a default: one generation per chunk, heights 0 to 255, overworld only.
 */
package cubex2.mods.customstuff2.worldgens;

import cubex2.mods.customstuff2.attributes.AttributeBoolean;
import cubex2.mods.customstuff2.attributes.AttributeFloat;
import cubex2.mods.customstuff2.attributes.AttributeInteger;
import cubex2.mods.customstuff2.engine.Attributes;
import cubex2.mods.customstuff2.engine.Mod;

public class WorldGenerationAttributes extends Attributes
{
    /**
     * Not read from the file; WorldGenerationManager.addWorldGen sets it to the type key after
     * loading.
     */
    public String type;
    public AttributeFloat generationsPerChunk = new AttributeFloat(this, "generationsPerChunk", 1f);
    public AttributeInteger minHeight = new AttributeInteger(this, "minHeight", 0);
    public AttributeInteger maxHeight = new AttributeInteger(this, "maxHeight", 255);
    /**
     * WorldGenerationManager.generate reads these three flags to skip a generator for a given
     * chunk generator class.
     */
    public AttributeBoolean generateInOverworld = new AttributeBoolean(this, "generateInOverworld", true);
    public AttributeBoolean generateInNether = new AttributeBoolean(this, "generateInNether", false);
    public AttributeBoolean generateInEnd = new AttributeBoolean(this, "generateInEnd", false);

    public WorldGenerationAttributes(Mod mod)
    {
        super(mod);
    }
}
