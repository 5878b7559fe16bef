/*
 * Extends BlockAttributes for buttons: no extra settings yet, and the defaults change to opacity
 * 0, creativeTab qg.d and a tickrate of 20, the ticks a pressed button stays down.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.engine.Mod;

import unnamed.qg;

public class BlockButtonAttributes extends BlockAttributes
{
    public BlockButtonAttributes(Mod mod)
    {
        super(mod);
        opacity.setDefaultValue(0);
        creativeTab.setDefaultValue(qg.d);
        tickrate.setDefaultValue(20);
    }
}
