/*
 * Bukkit plugin that lets a permitted player toggle another online player's frozen state with the
 * Freeze command, then restricts what frozen players can do. The command handler adds or removes
 * the target in a shared in-memory list. Every event handler checks that same list and cancels
 * movement, block placing and breaking, item drops, incoming damage and outgoing hits for listed
 * players. All player-facing texts and console commands come from the plugin config, with %player%
 * replaced and '&' color codes translated. When a listed player quits, a configured console
 * command runs and a message is broadcast.
 */
package me.dalrazo.freeze;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
 
 PluginManager pm = Bukkit.getServer().getPluginManager();
 
    public void onEnable() {
      // Keeps default values from the bundled config, and writes config.yml to the data folder
      // only if it does not exist yet.
      this.getConfig().options().copyDefaults(true);
      this.saveDefaultConfig();
      Bukkit.getLogger().info("Symortal Freeze has been Enabled !");
       // Registers this object as the listener; without it none of the handlers below would
       // receive events.
       Bukkit.getServer().getPluginManager().registerEvents(this, this);
    }
    
    /**
     * Frozen players, held by object; membership here is the only freeze state, and it lasts only
     * while the plugin runs.
     */
    ArrayList<Player> Freeze = new ArrayList<Player>();
    
      /**
       * Always returns true, so Bukkit never prints usage text. Senders that are not players, lack
       * the permission, name an unknown or offline player, or give two or more arguments get no
       * reply.
       */
      public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
       Player p = sender instanceof Player ? (Player) sender : null;
       if(cmd.getName().equalsIgnoreCase("Freeze")) {
          // The instanceof test runs first, so p is never null when hasPermission is called.
          if(sender instanceof Player && p.hasPermission("Symortal.freeze")) {
              if (args.length == 0) {
            	  sender.sendMessage(ChatColor.RED + "Incorrect Usage, Please Type /Freeze <Player>");
              }
              if (args.length == 1) {
                 Player F = Bukkit.getPlayer(args[0]);
                 if(F != null && F.isOnline()) {
                	 // A second use on the same target unfreezes it; for example, /Freeze Steve
                	 // run twice freezes Steve and then releases him.
                	 if (Freeze.contains(F)) {
              		   Freeze.remove(F);
              		   // In every message in this handler, %player% becomes the sender's name, not
              		   // the target's.
              		   F.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("unfreeze-message").replaceAll("%player%", p.getPlayer().getName())));
                   } else {
                    // The configured console command runs before the target joins the list.
                    Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), getConfig().getString("freeze-command-message").replaceAll("%player%", p.getPlayer().getName()));
                    Freeze.add(F);
                    F.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("freeze-message").replaceAll("%player%", p.getPlayer().getName())));
                    F.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("line-1").replaceAll("%player%", p.getPlayer().getName())));
                    F.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("line-2").replaceAll("%player%", p.getPlayer().getName())));
                    F.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("line-3").replaceAll("%player%", p.getPlayer().getName())));
                    F.playSound(p.getLocation(), Sound.NOTE_PLING, 10, 10);
                   }
                 }
              }
          }
       }
      return true;
      }
    
    @EventHandler
    public void onMove(PlayerMoveEvent e) {
    	// Cancelling the move keeps the player at the position the move started from.
    	Player p = e.getPlayer();
    	if(Freeze.contains(p)) {
    		e.setCancelled(true);
    	}
    }
      
    @EventHandler
    public void onDamage(EntityDamageEvent e) {
        // Shields a frozen player from every damage cause, not only hits from other players.
        if(e.getEntity() instanceof Player) {
            Player p = (Player)e.getEntity();
            if(Freeze.contains(p)) {
            e.setCancelled(true);
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("freeze-damage-player-message").replaceAll("%player%", p.getPlayer().getName())));
            }
        }
    }
    
    @EventHandler
    public void onPlace(BlockPlaceEvent e) {
    	Player p = e.getPlayer();
    	// Placing, breaking and dropping are each cancelled with their own configured message,
    	// without %player% substitution.
    	if(Freeze.contains(p)) {
    		e.setCancelled(true);
    		p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("freeze-place-message")));
    	}
    }
    
    @EventHandler
    public void onBreak(BlockBreakEvent e) {
    	Player p = e.getPlayer();
    	if(Freeze.contains(p)) {
    		e.setCancelled(true);
    		p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("freeze-break-message")));
    	}
    }
    
    @EventHandler
    public void onItemDrop(PlayerDropItemEvent e) {
    	Player p = e.getPlayer();
    	if(Freeze.contains(p)) {
    		e.setCancelled(true);
    		p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("freeze-drop-message")));
    	}
    }
    
    @EventHandler
    public void onDamage(EntityDamageByEntityEvent e) {
    	 // Stops a frozen player from hurting other entities, and sends the damage message to the
    	 // frozen player.
    	 if(e.getDamager() instanceof Player) {
             Player p = (Player)e.getDamager();
             if(Freeze.contains(p)) {
            	 e.setCancelled(true);
            	 p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("freeze-damage-player-message").replaceAll("%player%", p.getPlayer().getName())));
            	 }
           }
    }
    
    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent e) {
    	Player p = e.getPlayer();
    	// Runs the configured console command before broadcasting, and both use the quitting
    	// player's name for %player%.
    	if(Freeze.contains(p)) {
             Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), getConfig().getString("freeze-logout-command").replaceAll("%player%", p.getPlayer().getName()));
             Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("freeze-logout-message").replaceAll("%player%", p.getPlayer().getName())));
        }
     }
}
