/*
 * Registers three commands, broadcast, bc and announce, whose bodies are identical: each joins its
 * arguments into one message and shows it to every online player under a configured header,
 * followed by a note sound. All three use the same permission, so any change to the output has to
 * be made in all three handlers to keep them alike.
 */
package net.telrenor.plugins.flickedtools.commands;

import net.telrenor.plugins.flickedtools.CommandHandler;
import net.telrenor.plugins.flickedtools.FlickedTools;
import net.telrenor.plugins.flickedtools.libs.Msg;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Broadcast {
    public Broadcast() {
        new CommandHandler("broadcast", 1) {
            @Override
            public boolean onCommand(CommandSender sender, String[] args) {
                // args[0] is read unconditionally, so this needs at least one argument; words are
                // rejoined with single spaces, e.g. [&aServer, restart, soon] gives "&aServer
                // restart soon".
                StringBuilder message = new StringBuilder(args[0]);
                for ( int i = 1; i < args.length; i++ ) {
                    message.append(" ").append(args[i]);
                }
                // Output goes to every online player, not to the sender, so a console sender sees
                // nothing.
                for ( Player player : Bukkit.getOnlinePlayers() ) {
                    player.sendMessage(" ");
                    // The header is fetched from config once per player and run through
                    // Msg.format, which turns hex tokens and & codes into colours.
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', " " + Msg.format(FlickedTools.getInstance().getConfig().getString("Plugin.Commands.Broadcast.Messages.BroadcastPrefix"))));
                    player.sendMessage(" ");
                    // The sender's own text also goes through Msg.format, so anyone with this
                    // permission can colour broadcasts with & or hex codes.
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', " &f| &7" + Msg.format(message.toString())));
                    player.sendMessage(" ");
                    // Played at each player's own location so each one hears it.
                    player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 100, 0.7F);
                }
                return true;
            }

            @Override
            public String getUsage() {
                return "/broadcast (Message)";
            }

            @Override
            public String getPermission() {
                return "flicked.command.broadcast";
            }
        };
        // Same body as broadcast; a separate handler so /bc has its own usage text.
        new CommandHandler("bc", 1) {
            @Override
            public boolean onCommand(CommandSender sender, String[] args) {
                StringBuilder message = new StringBuilder(args[0]);
                for ( int i = 1; i < args.length; i++ ) {
                    message.append(" ").append(args[i]);
                }
                for ( Player player : Bukkit.getOnlinePlayers() ) {
                    player.sendMessage(" ");
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', " " + Msg.format(FlickedTools.getInstance().getConfig().getString("Plugin.Commands.Broadcast.Messages.BroadcastPrefix"))));
                    player.sendMessage(" ");
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', " &f| &7" + Msg.format(message.toString())));
                    player.sendMessage(" ");
                    player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 100, 0.7F);
                }
                return true;
            }

            @Override
            public String getUsage() {
                return "/bc (Message)";
            }

            @Override
            public String getPermission() {
                return "flicked.command.broadcast";
            }
        };
        // Third copy under the name announce, sharing the broadcast permission.
        new CommandHandler("announce", 1) {
            @Override
            public boolean onCommand(CommandSender sender, String[] args) {
                StringBuilder message = new StringBuilder(args[0]);
                for ( int i = 1; i < args.length; i++ ) {
                    message.append(" ").append(args[i]);
                }
                for ( Player player : Bukkit.getOnlinePlayers() ) {
                    player.sendMessage(" ");
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', " " + Msg.format(FlickedTools.getInstance().getConfig().getString("Plugin.Commands.Broadcast.Messages.BroadcastPrefix"))));
                    player.sendMessage(" ");
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', " &f| &7" + Msg.format(message.toString())));
                    player.sendMessage(" ");
                    player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 100, 0.7F);
                }
                return true;
            }

            @Override
            public String getUsage() {
                return "/announce (Message)";
            }

            @Override
            public String getPermission() {
                return "flicked.command.broadcast";
            }
        };
    }
}
