// Stand-in for the Minecraft server and its Bukkit API: only what FlickedTools calls.
package org.bukkit.command;

public class Command {
}
