// Stand-in for the Minecraft server and its Bukkit API: an online player of the stand-in server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.StandInSender;

public class Player extends StandInSender {

    private final Location location = new Location();

    public Player(String name, boolean op) {
        super(name, op);
    }

    public Location getLocation() {
        return location;
    }

    /** A sound arrives as the line "sound SOUND volume pitch". */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sendMessage("sound " + sound + " " + volume + " " + pitch);
    }
}
