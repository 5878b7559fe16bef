/*
 * Stand-in of the loader's IGuiHandler: gives the container (server) and screen (client) for a
 * GUI id. The mod's proxy is registered as its handler through NetworkRegistry.
 */
package cpw.mods.fml.common.network;

import unnamed.og;
import unnamed.up;

public interface IGuiHandler
{
    Object getServerGuiElement(int ID, og player, up world, int x, int y, int z);

    Object getClientGuiElement(int ID, og player, up world, int x, int y, int z);
}
