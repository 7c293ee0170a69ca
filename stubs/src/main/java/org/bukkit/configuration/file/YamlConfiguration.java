// Stand-in for the Paper API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    private YamlConfiguration(Map<?, ?> values) { super(values); }

    public static YamlConfiguration loadConfiguration(File file) {
        // Throws on read errors; Bukkit logs them and returns an empty config.
        try { return new YamlConfiguration(file.exists() ? new Yaml().load(Files.readString(file.toPath())) : null); }
        catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
