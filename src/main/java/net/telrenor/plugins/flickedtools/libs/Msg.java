package net.telrenor.plugins.flickedtools.libs;

import java.util.regex.Pattern;

import net.telrenor.plugins.flickedtools.FlickedTools;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Msg {

    /**
     * Matches hex colour tokens such as "&#FFAA00", which format() translates into that colour.
     */
    private static final Pattern pattern = Pattern.compile("&#[a-fA-F0-9]{6}");

    /**
     * Send message to the sender with the configured prefix.
     * @param sender Command sender.
     * @param msg Message to send.
     */
    public static void send(CommandSender sender, String msg) {
        // Uses the configured general prefix; a missing key yields null, which concatenates as the
        // text "null".
        send(sender, msg, FlickedTools.getInstance().getConfig().getString("Plugin.Messages.Prefix"));
    }

    /**
     * Send message to the sender.
     * @param sender Command sender.
     * @param msg Message to send.
     * @param prefix Prefix to use.
     */
    public static void send(CommandSender sender, String msg, String prefix) {
        // The prefix and the message are joined before translation, so codes in the prefix carry
        // on into the message.
        sender.sendMessage(format(prefix + msg));
    }

    /**
     * Send error message to the sender.
     * @param sender Command sender.
     * @param msg Message to send.
     */
    public static void sendError(CommandSender sender, String msg) {
        // Same as send but with the configured error prefix.
        send(sender, msg, FlickedTools.getInstance().getConfig().getString("Plugin.Messages.ErrorPrefix"));
    }

    /**
     * Send error message to the sender.
     * @param sender Command sender.
     * @param msg Message to send.
     * @param prefix Prefix to use.
     */
    public static void sendError(CommandSender sender, String msg, String prefix) {
        sender.sendMessage(format(prefix + msg));
    }

    /**
     * Translate colors in String.
     * @param msg Message to translate colors in.
     * @return Translated String.
     */
    public static String format(String msg) {
        // Hex tokens such as "&#FFAA00" become that colour's section-sign "x" form first.
        msg = pattern.matcher(msg).replaceAll(token -> net.md_5.bungee.api.ChatColor.of(token.group().substring(1)).toString());
        // Only '&' followed by a valid colour or format code is translated; other '&' characters
        // stay as they are.
        return ChatColor.translateAlternateColorCodes('&', msg);
    }
}
