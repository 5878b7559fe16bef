/*
 * Gives access to an item's owning Mod and its attribute set.
 */
package cubex2.mods.customstuff2.items;

import cubex2.mods.customstuff2.engine.Mod;

public interface ICustomItem
{
    Mod getMod();

    ItemAttributes getAttributes();
}
