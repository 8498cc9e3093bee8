// Stand-in for the Minecraft server and its Bukkit API: the console (no name) or a player, which
// prints and keeps every message it receives.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.chat.ClickEvent;

public class StandInSender implements CommandSender {

    private final String name;
    private final boolean op;
    private final List<String> received = new ArrayList<>();

    /** The console (name null) and an op hold every permission, any other player none. */
    public StandInSender(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public String getName() {
        return name;
    }

    public List<String> getReceived() {
        return received;
    }

    @Override
    public void sendMessage(String message) {
        received.add(message);
        System.out.println(name == null ? message : "[" + name + "] " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        // Non-ops lack even the permissions that default to true, unlike Bukkit.
        return op;
    }

    /** A component arrives as its legacy text followed by its click action and value. */
    @Override
    public Spigot spigot() {
        return component -> {
            ClickEvent click = component.getClickEvent();
            sendMessage(component.toLegacyText() + (click == null ? "" : " " + click.getAction() + " " + click.getValue()));
        };
    }
}
