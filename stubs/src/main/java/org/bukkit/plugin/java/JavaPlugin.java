// Bukkit stand-in: config.yml is the one in the plugin jar.
package org.bukkit.plugin.java;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    FileConfiguration config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"));
    public FileConfiguration getConfig() { return config; }
    /**
     * Writes no file here, unlike Bukkit.
     */
    public void saveDefaultConfig() {}
    public void onEnable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
