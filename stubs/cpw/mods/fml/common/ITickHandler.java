/*
 * Stand-in of the loader's ITickHandler: called at the start and end of each tick whose type is in
 * ticks(). The mod's proxy applies armor effects at the end of each server tick.
 */
package cpw.mods.fml.common;

import java.util.EnumSet;

public interface ITickHandler
{
    void tickStart(EnumSet<TickType> type, Object... tickData);

    void tickEnd(EnumSet<TickType> type, Object... tickData);

    EnumSet<TickType> ticks();

    String getLabel();
}
