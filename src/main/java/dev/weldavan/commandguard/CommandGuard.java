/*
 * Loads the distance and bypass settings and a MiniMessage language file, registers the four
 * player listeners and the command executor, and owns the shared map of locked players. Listeners
 * read that map and the settings through the getters. onEnable calls loadConfigs first, so every
 * value is set before any event can arrive.
 */
package dev.weldavan.commandguard;

import dev.weldavan.commandguard.command.CommandGuardCommand;
import dev.weldavan.commandguard.libs.bstats.bukkit.Metrics;
import dev.weldavan.commandguard.listeners.PlayerCommandListener;
import dev.weldavan.commandguard.listeners.PlayerJoinListener;
import dev.weldavan.commandguard.listeners.PlayerMoveListener;
import dev.weldavan.commandguard.listeners.PlayerQuitListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.minimessage.MiniMessage;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class CommandGuard extends JavaPlugin {

    /**
     * Shared, mutable map that getLockedPlayers hands out directly. A player stays restricted
     * while present here, and the move and quit listeners remove entries.
     */
    private final Map<UUID, Location> lockedPlayers = new HashMap<>();
    private final MiniMessage miniMessage = MiniMessage.miniMessage();

    private FileConfiguration lang;
    private double requiredDistanceSquared;
    private boolean opBypass;

    @Override
    public void onEnable() {
        // Must run before registration so that requiredDistanceSquared, opBypass and lang are
        // populated when the first event fires.
        loadConfigs();

        getServer().getPluginManager().registerEvents(new PlayerJoinListener(this), this);
        getServer().getPluginManager().registerEvents(new PlayerMoveListener(this), this);
        getServer().getPluginManager().registerEvents(new PlayerCommandListener(this), this);
        getServer().getPluginManager().registerEvents(new PlayerQuitListener(this), this);

        getCommand("commandguard").setExecutor(new CommandGuardCommand(this));

        new Metrics(this, 0);

        getLogger().info("CommandGuard enabled — players must move before using commands.");
    }

    @Override
    public void onDisable() {
        lockedPlayers.clear();
    }

    // --- Config Loading ---

    public void loadConfigs() {
        saveDefaultConfig();
        reloadConfig();
        double dist = getConfig().getDouble("required-distance", 1.0);
        // Squared once here so the move listener can compare against dx*dx+dz*dz without a square
        // root; for example, 1.5 blocks becomes 2.25.
        this.requiredDistanceSquared = dist * dist;
        this.opBypass = getConfig().getBoolean("op-bypass", true);

        // With replace set to false, an edited lang.yml on disk is kept; the bundled copy is
        // written only when the file is absent.
        saveResource("lang.yml", false);
        this.lang = YamlConfiguration.loadConfiguration(
                new File(getDataFolder(), "lang.yml")
        );
    }

    // --- Getters ---

    public Map<UUID, Location> getLockedPlayers() {
        return lockedPlayers;
    }

    public double getRequiredDistanceSquared() {
        return requiredDistanceSquared;
    }

    public boolean isOpBypass() {
        return opBypass;
    }

    public Component getMessage(String key) {
        String raw = lang.getString("messages." + key);
        // A missing key is logged, and the bare key is shown as plain text rather than failing the
        // message send.
        if (raw == null) {
            getLogger().warning("Missing language key: messages." + key);
            return Component.text(key);
        }
        return miniMessage.deserialize(raw);
    }
}
