/*
 * Defines the rules command, which lists each configured rule to the sender under a configured
 * header.
 */
package net.telrenor.plugins.flickedtools.commands;

import net.telrenor.plugins.flickedtools.CommandHandler;
import net.telrenor.plugins.flickedtools.FlickedTools;
import net.telrenor.plugins.flickedtools.libs.Msg;

import org.bukkit.command.CommandSender;

public class Rules {

    public Rules() {
        new CommandHandler("rules") {
            @Override
            public boolean onCommand(CommandSender sender, String[] args) {
                sender.sendMessage(" ");
                sender.sendMessage(Msg.format(FlickedTools.getInstance().getConfig().getString("Plugin.Commands.Rules.Messages.RulesPrefix")));
                sender.sendMessage(" ");
                // getStringList yields an empty list for a missing key, so the output is then just
                // the header and blank lines; rules print in config order.
                for (String rule : FlickedTools.getInstance().getConfig().getStringList("Plugin.Commands.Rules.Rules")) {
                    // Each rule gets the lead-in before Msg.format, so its colour codes apply.
                    sender.sendMessage(Msg.format(" &f| &7" + rule));
                }
                sender.sendMessage(" ");
                return true;
            }

            @Override
            public String getUsage() {
                return "/rules";
            }

            @Override
            public String getPermission() {
                return "flicked.command.rules";
            }
        };
    }
}
