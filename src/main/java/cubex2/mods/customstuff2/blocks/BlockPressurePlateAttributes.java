/*
 * Extends BlockAttributes with a trigger string and changes the defaults to opacity 0 and
 * creativeTab qg.d.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.attributes.AttributeString;
import cubex2.mods.customstuff2.engine.Mod;

import unnamed.qg;

public class BlockPressurePlateAttributes extends BlockAttributes
{

    /**
     * The default is "all"; the pattern argument lists every accepted trigger value as a
     * regular-expression alternation.
     */
    public AttributeString trigger = new AttributeString(this, "trigger", "all", "(all|players|mobs|hostiles|animals|items|noplayers|nomobs|nohostiles|noanimals|noitems)");

    public BlockPressurePlateAttributes(Mod mod)
    {
        super(mod);
        opacity.setDefaultValue(0);
        creativeTab.setDefaultValue(qg.d);
    }
}
