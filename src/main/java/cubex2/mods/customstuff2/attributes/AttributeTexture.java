/*
 * A texture path inside the game's resources, such as "/gui/items.png". Any string is accepted,
 * and null only where the default is null; backslashes are turned into '/' when read.
 */
package cubex2.mods.customstuff2.attributes;

import cubex2.mods.customstuff2.engine.Attributes;

public class AttributeTexture extends AttributeString
{
    public AttributeTexture(Attributes attributes, String outerName, String defaultValue)
    {
        super(attributes, outerName, defaultValue);
    }

    @Override
    public void readValue(Object jsValue)
    {
        value = jsValue == null ? null : ((String) jsValue).replace('\\', '/');
    }
}
