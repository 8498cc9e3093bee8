/*
 * Defines two commands, store and buy, with identical bodies and the same permission, each sending
 * the configured store header and link between blank lines.
 */
package net.telrenor.plugins.flickedtools.commands;

import net.telrenor.plugins.flickedtools.CommandHandler;
import net.telrenor.plugins.flickedtools.FlickedTools;
import net.telrenor.plugins.flickedtools.libs.Msg;

import org.bukkit.command.CommandSender;

public class Store {

    public Store() {
        new CommandHandler("store") {
            @Override
            public boolean onCommand(CommandSender sender, String[] args) {
                sender.sendMessage(" ");
                sender.sendMessage(Msg.format(FlickedTools.getInstance().getConfig().getString("Plugin.Commands.Store.Messages.StorePrefix")));
                sender.sendMessage(" ");
                // The lead-in is prepended before Msg.format, so & and hex codes in the link are
                // translated too.
                sender.sendMessage(Msg.format(" &f| &7" + FlickedTools.getInstance().getConfig().getString("Plugin.Commands.Store.Link")));
                sender.sendMessage(" ");
                return true;
            }

            @Override
            public String getUsage() {
                return "/store";
            }

            @Override
            public String getPermission() {
                return "flicked.command.store";
            }
        };
        // Duplicate of the store handler under the name buy; edits to the output must be applied
        // to both to keep them matching.
        new CommandHandler("buy") {
            @Override
            public boolean onCommand(CommandSender sender, String[] args) {
                sender.sendMessage(" ");
                // Reads the same StorePrefix key as /store.
                sender.sendMessage(Msg.format(FlickedTools.getInstance().getConfig().getString("Plugin.Commands.Store.Messages.StorePrefix")));
                sender.sendMessage(" ");
                sender.sendMessage(Msg.format(" &f| &7" + FlickedTools.getInstance().getConfig().getString("Plugin.Commands.Store.Link")));
                sender.sendMessage(" ");
                return true;
            }

            @Override
            public String getUsage() {
                return "/buy";
            }

            @Override
            public String getPermission() {
                // Reuses the store permission, so one grant covers both commands.
                return "flicked.command.store";
            }
        };
    }
}
