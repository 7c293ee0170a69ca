/*
 * Stores each joining player's UUID with their join location in the plugin's locked-player map,
 * replacing any earlier entry. The tests show that commands stay blocked until the player moves
 * far enough sideways from that point.
 */
package dev.weldavan.commandguard.listeners;

import dev.weldavan.commandguard.CommandGuard;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {

    private final CommandGuard plugin;

    public PlayerJoinListener(CommandGuard plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        // The join point is where the player must move away from.
        plugin.getLockedPlayers().put(event.getPlayer().getUniqueId(), event.getPlayer().getLocation());
    }
}
