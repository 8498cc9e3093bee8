/*
 * Defines the ad command, which shows a configured header and a clickable line; clicking the line
 * places the configured ad text in the player's chat input rather than sending it.
 */
package net.telrenor.plugins.flickedtools.commands;

import net.telrenor.plugins.flickedtools.CommandHandler;
import net.telrenor.plugins.flickedtools.FlickedTools;
import net.telrenor.plugins.flickedtools.libs.Msg;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Ad {

    public Ad() {
        new CommandHandler("ad") {
            @Override
            public boolean onCommand(CommandSender sender, String[] args) {
                // Only & codes are translated here, not the hex tokens Msg.format handles, and the
                // fixed " &f| &7" lead-in is joined on before translation.
                TextComponent adMessage = new TextComponent(ChatColor.translateAlternateColorCodes('&', " &f| &7" + FlickedTools.getInstance().getConfig().getString("Plugin.Commands.Ad.Messages.AdClickMessage")));
                adMessage.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, FlickedTools.getInstance().getConfig().getString("Plugin.Commands.Ad.AdMessage")));

                sender.sendMessage(" ");
                sender.sendMessage(Msg.format(FlickedTools.getInstance().getConfig().getString("Plugin.Commands.Ad.Messages.AdPrefix")));
                sender.sendMessage(" ");
                // The clickable part needs the spigot() sender, since plain sendMessage takes only
                // strings.
                sender.spigot().sendMessage(adMessage);
                sender.sendMessage(" ");
                return true;
            }

            @Override
            public String getUsage() {
                return "/ad";
            }

            @Override
            public String getPermission() {
                return "flicked.command.ad";
            }
        };
    }
}
