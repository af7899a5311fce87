// Bukkit stand-in.
package org.bukkit.event;

import org.bukkit.entity.Player;

/**
 * Every event subtype shares these player, damager and cancel fields.
 */
public class Event {
    public Player player, damager;
    boolean cancelled;
    public Player getPlayer() { return player; }
    public Player getEntity() { return player; }
    public Player getDamager() { return damager; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
