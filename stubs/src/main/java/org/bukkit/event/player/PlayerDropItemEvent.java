// Bukkit stand-in.
package org.bukkit.event.player;

/**
 * Has no getItemDrop, unlike Bukkit's event.
 */
public class PlayerDropItemEvent extends org.bukkit.event.Event {}
