/*
 * Stand-in of the loader's TickRegistry: keeps the tick handlers per side. tickServer runs one
 * server tick for the loader example and tests, as the running server does once per tick.
 */
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.Side;
import cpw.mods.fml.common.TickType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class TickRegistry
{
    private static List<ITickHandler> serverHandlers = new ArrayList<ITickHandler>();
    private static List<ITickHandler> clientHandlers = new ArrayList<ITickHandler>();

    public static void registerTickHandler(ITickHandler handler, Side side)
    {
        (side == Side.SERVER ? serverHandlers : clientHandlers).add(handler);
    }

    /**
     * Calls tickStart, then tickEnd, with {SERVER} on every server handler that asks for server ticks.
     */
    public static void tickServer()
    {
        EnumSet<TickType> type = EnumSet.of(TickType.SERVER);
        for (ITickHandler handler : serverHandlers)
        {
            if (handler.ticks().contains(TickType.SERVER)) handler.tickStart(type);
        }
        for (ITickHandler handler : serverHandlers)
        {
            if (handler.ticks().contains(TickType.SERVER)) handler.tickEnd(type);
        }
    }
}
