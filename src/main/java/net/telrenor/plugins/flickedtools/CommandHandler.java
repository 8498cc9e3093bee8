package net.telrenor.plugins.flickedtools;

import net.telrenor.plugins.flickedtools.libs.Msg;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Registers itself as the executor of the plugin's command of the given name, and runs the
 * command only for a sender with its permission and at least its minimum argument count.
 */
public abstract class CommandHandler implements CommandExecutor {

    private final int minArgs;

    public CommandHandler(String name) {
        this(name, 0);
    }

    public CommandHandler(String name, int minArgs) {
        this.minArgs = minArgs;
        // The name must be declared under commands in plugin.yml. Otherwise getCommand gives null
        // and this constructor throws.
        FlickedTools.getInstance().getCommand(name).setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Permission is checked first, so a sender without it never sees the usage. Returning true
        // keeps Bukkit from also sending the plugin.yml usage.
        if (!sender.hasPermission(getPermission())) {
            Msg.sendError(sender, "You do not have permission to use this command.");
            return true;
        }
        if (args.length < minArgs) {
            Msg.sendError(sender, "Usage: " + getUsage());
            return true;
        }
        return onCommand(sender, args);
    }

    public abstract boolean onCommand(CommandSender sender, String[] args);

    public abstract String getUsage();

    public abstract String getPermission();
}
