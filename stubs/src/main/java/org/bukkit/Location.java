// Stand-in for the Minecraft server and its Bukkit API: the stand-in has no world, so a location
// holds nothing.
package org.bukkit;

public class Location {
}
