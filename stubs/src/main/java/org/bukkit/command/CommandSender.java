// Stand-in for the Minecraft server and its Bukkit API: only what FlickedTools calls.
package org.bukkit.command;

import net.md_5.bungee.api.chat.BaseComponent;

public interface CommandSender {

    void sendMessage(String message);

    boolean hasPermission(String permission);

    Spigot spigot();

    /** Sends chat components to the sender. */
    interface Spigot {
        void sendMessage(BaseComponent component);
    }
}
