// Bukkit stand-in: the server, with a console.
package org.bukkit;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike the real server, main runs a stdin script: "name join" adds a player (an operator if a
 * third word follows), "name /cmd" dispatches a command, and any other line fires the named event
 * class; dispatchCommand hands every command to the single plugin named in plugin.yml.
 */
public class Bukkit {
    static PluginManager pluginManager = new PluginManager();
    static Map<String, Player> players = new HashMap<>();
    static JavaPlugin plugin;
    public static Bukkit getServer() { return new Bukkit(); }
    public static Logger getLogger() { return Logger.getLogger("Minecraft"); }
    public static Player getPlayer(String name) { return players.get(name); }
    public static CommandSender getConsoleSender() { return new CommandSender("CONSOLE"); }
    public static PluginManager getPluginManager() { return pluginManager; }
    public static void broadcastMessage(String message) { players.values().forEach(p -> p.sendMessage(message)); }
    public static void dispatchCommand(CommandSender sender, String line) {
        System.out.println(sender.getName() + " issued server command: /" + line);
        String[] words = line.split(" ");
        plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
    }
    public static void main(String[] args) throws Exception {
        Map<String, String> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            String[] words = in.nextLine().split(" ", 2), rest = words[1].split(" ");
            if (rest[0].equals("join")) players.put(words[0], new Player(words[0], rest.length > 1));
            else if (rest[0].startsWith("/")) dispatchCommand(players.get(words[0]), words[1].substring(1));
            else {
                Event event = (Event) Class.forName("org.bukkit.event." + rest[0]).getDeclaredConstructor().newInstance();
                event.player = players.get(words[0]);
                event.setCancelled(words[1].endsWith(" cancelled"));
                if (rest.length > 1) event.damager = players.get(rest[1]);
                pluginManager.callEvent(event);
                System.out.println(rest[0] + (event.isCancelled() ? " cancelled" : " allowed"));
            }
        }
    }
}
