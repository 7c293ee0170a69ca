/*
 * Drops a leaving player's entry from the locked map so that it does not stay there after they
 * disconnect.
 */
package dev.weldavan.commandguard.listeners;

import dev.weldavan.commandguard.CommandGuard;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitListener implements Listener {

    private final CommandGuard plugin;

    public PlayerQuitListener(CommandGuard plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        plugin.getLockedPlayers().remove(event.getPlayer().getUniqueId());
    }
}
