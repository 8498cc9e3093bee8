// Stand-in for the Minecraft server and its Bukkit API: only what FlickedTools calls.
package org.bukkit;

public enum Sound {
    BLOCK_NOTE_BLOCK_PLING
}
