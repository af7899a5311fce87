// Bukkit stand-in: only operators hold permissions.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

/**
 * hasPermission returns op for any node, and playSound only messages the sound name.
 */
public class Player extends CommandSender {
    boolean op;
    public Player(String name, boolean op) { super(name); this.op = op; }
    public boolean hasPermission(String permission) { return op; }
    public boolean isOnline() { return Bukkit.getPlayer(getName()) == this; }
    public Player getPlayer() { return this; }
    public Location getLocation() { return new Location(); }
    public void playSound(Location location, Sound sound, float volume, float pitch) { sendMessage(sound.name()); }
}
