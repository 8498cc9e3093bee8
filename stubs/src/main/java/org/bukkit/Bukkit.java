// Stand-in for the Minecraft server and its Bukkit API: only what FlickedTools calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

/** Static access to the running stand-in server. */
public final class Bukkit {

    static StandInServer server;

    private Bukkit() {
    }

    public static Collection<Player> getOnlinePlayers() {
        return server.getOnlinePlayers();
    }
}
