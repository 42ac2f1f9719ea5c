// Stand-in for the Minecraft server's API: only the members that AnarchyCore calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection {

    public FileConfiguration(Map<?, ?> values) {
        super(values);
    }

    /** A file that can't be read or parsed is reported and gives an empty configuration. */
    public static FileConfiguration loadConfiguration(File file) {
        Object values = null;
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            values = new Yaml().load(in);
        } catch (Exception e) {
            System.out.println("Cannot load " + file + ": " + e);
        }
        return new FileConfiguration(values instanceof Map ? (Map<?, ?>) values : new HashMap<>());
    }
}
