/*
 * Stand-in of the loader's IFuelHandler: registered through GameRegistry, it answers the burn
 * time of a stack in the game's furnace (0 when it is no fuel). The mod's start class registers one.
 */
package cpw.mods.fml.common;

import unnamed.rj;

public interface IFuelHandler
{
    int getBurnTime(rj fuel);
}
