/*
 * Bukkit plugin entry point: on enable it keeps itself in a static field, writes default config
 * values, then builds the command objects, whose handlers later read configuration through
 * getInstance.
 */
package net.telrenor.plugins.flickedtools;

import net.telrenor.plugins.flickedtools.commands.Ad;
import net.telrenor.plugins.flickedtools.commands.Broadcast;
import net.telrenor.plugins.flickedtools.commands.Discord;
import net.telrenor.plugins.flickedtools.commands.Rules;
import net.telrenor.plugins.flickedtools.commands.Store;

import org.bukkit.plugin.java.JavaPlugin;

public final class FlickedTools extends JavaPlugin {

    private static FlickedTools instance;

    @Override
    public void onEnable() {
        // Set first so any command code calling getInstance finds this plugin.
        instance = this;
        // With copyDefaults on, saveConfig also writes any default values missing from the saved
        // file.
        getConfig().options().copyDefaults(true);
        saveConfig();
        registerCommands();
    }

    @Override
    public void onDisable() {

    }
    public void registerCommands() {
        new Ad();
        new Broadcast();
        new Discord();
        new Rules();
        new Store();
    }
    public static FlickedTools getInstance() {
        return instance;
    }
}
