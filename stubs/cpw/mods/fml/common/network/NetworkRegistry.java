/*
 * Stand-in of the loader's NetworkRegistry: keeps one GUI handler per mod. The player stand-in
 * (og.openGui) asks getGuiHandler for the handler of the mod whose GUI it opens.
 */
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

public class NetworkRegistry
{
    private static final NetworkRegistry instance = new NetworkRegistry();
    private Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

    public static NetworkRegistry instance()
    {
        return instance;
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler)
    {
        guiHandlers.put(mod, handler);
    }

    /**
     * The handler registered for mod, or null.
     */
    public IGuiHandler getGuiHandler(Object mod)
    {
        return guiHandlers.get(mod);
    }
}
