// Stand-in for the Paper API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.*;

public abstract class JavaPlugin {
    private final File dataFolder = new File("plugins", getClass().getSimpleName());
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private Server server;
    private FileConfiguration config;

    public void enable(Server server) { this.server = server; onEnable(); }
    public void onEnable() {}
    public void onDisable() {}
    public Server getServer() { return server; }
    public File getDataFolder() { return dataFolder; }
    public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
    /**
     * Makes a command for any name on demand; Bukkit returns null for commands missing from
     * plugin.yml.
     */
    public PluginCommand getCommand(String name) { return commands.computeIfAbsent(name, PluginCommand::new); }

    public void saveResource(String path, boolean replace) {
        File file = new File(dataFolder, path);
        if (file.exists() && !replace) return;
        try (InputStream in = getClass().getResourceAsStream("/" + path)) {
            dataFolder.mkdirs();
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void saveDefaultConfig() { saveResource("config.yml", false); }
    /**
     * Attaches no jar defaults, unlike Bukkit.
     */
    public void reloadConfig() { config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")); }
    public FileConfiguration getConfig() { return config; }
}
