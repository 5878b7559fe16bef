/*
 * Extends BlockAttributes with one extra per-metadata flag, hasAntiGravity, which defaults to
 * false and is created with 16 as its count argument.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.attributes.AttributeBooleanArray;
import cubex2.mods.customstuff2.engine.Mod;

public class BlockGravityAttributes extends BlockAttributes
{
    public AttributeBooleanArray hasAntiGravity = new AttributeBooleanArray(this, "hasAntiGravity", false, 16);

    public BlockGravityAttributes(Mod mod)
    {
        super(mod);
    }
}
