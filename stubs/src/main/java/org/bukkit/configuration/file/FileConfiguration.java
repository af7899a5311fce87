// Bukkit stand-in: config.yml read with SnakeYAML.
package org.bukkit.configuration.file;

import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    Map<String, Object> values;
    public FileConfiguration(java.io.InputStream in) { values = new Yaml().load(in); }
    public FileConfiguration options() { return this; }
    public void copyDefaults(boolean copy) {}
    /**
     * Only top-level keys are read, and non-string values throw, unlike in Bukkit.
     */
    public String getString(String path) { return (String) values.get(path); }
}
