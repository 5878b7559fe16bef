/*
 * Stand-in for the game's server: its player list; only what the mod calls.
 * C() is the current server (made on first use); ab() its player list, which holds the online
 * players by name. S() is fixed to true here, so the mod's proxy writes the fire-immunity flag
 * at declared field 50 of unnamed.jn.
 */
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.og;

public class MinecraftServer
{
    private static MinecraftServer current;
    private final PlayerList players = new PlayerList();

    public MinecraftServer()
    {
        current = this;
    }

    /** The current server. */
    public static MinecraftServer C()
    {
        return current != null ? current : new MinecraftServer();
    }

    /** The player list. */
    public PlayerList ab()
    {
        return players;
    }

    /** Fixed true (selects declared field index 50 of the entity class for fire immunity). */
    public boolean S()
    {
        return true;
    }

    /** The online players by name. */
    public static class PlayerList
    {
        private final Map<String, og> players = new LinkedHashMap<String, og>();

        /** Names of all online players. */
        public String[] d()
        {
            return players.keySet().toArray(new String[0]);
        }

        /** The player with the name, or null. */
        public og f(String name)
        {
            return players.get(name);
        }

        /** A player joins. */
        public void a(og player)
        {
            players.put(player.username, player);
        }

        /** A player leaves. */
        public void b(og player)
        {
            players.remove(player.username);
        }
    }
}
