/*
 * Defines the discord command, which sends the sender a configured header and the configured link,
 * framed by blank lines.
 */
package net.telrenor.plugins.flickedtools.commands;

import net.telrenor.plugins.flickedtools.CommandHandler;
import net.telrenor.plugins.flickedtools.FlickedTools;
import net.telrenor.plugins.flickedtools.libs.Msg;

import org.bukkit.command.CommandSender;

public class Discord {
    public Discord() {
        new CommandHandler("discord") {
            @Override
            public boolean onCommand(CommandSender sender, String[] args) {
                sender.sendMessage(" ");
                // Msg.format converts hex tokens and & codes in the configured header.
                sender.sendMessage(Msg.format(FlickedTools.getInstance().getConfig().getString("Plugin.Commands.Discord.Messages.DiscordPrefix")));
                sender.sendMessage(" ");
                // The " &f| &7" lead-in is joined to the link before formatting, so its & codes
                // and any in the link become colours.
                sender.sendMessage(Msg.format(" &f| &7" + FlickedTools.getInstance().getConfig().getString("Plugin.Commands.Discord.Link")));
                sender.sendMessage(" ");
                return true;
            }

            @Override
            public String getUsage() {
                return "/discord";
            }

            @Override
            public String getPermission() {
                return "flicked.command.discord";
            }
        };
    }
}
