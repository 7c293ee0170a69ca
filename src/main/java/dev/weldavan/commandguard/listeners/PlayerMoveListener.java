/*
 * Unlocks a player by removing them from the shared map once their horizontal distance from the
 * stored location reaches the configured threshold.
 */
package dev.weldavan.commandguard.listeners;

import dev.weldavan.commandguard.CommandGuard;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMoveListener implements Listener {

    private final CommandGuard plugin;

    public PlayerMoveListener(CommandGuard plugin) {
        this.plugin = plugin;
    }

    /**
     * MONITOR with ignoreCancelled means only moves that actually went through count toward
     * unlocking.
     */
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onMove(PlayerMoveEvent event) {
        UUID uuid = event.getPlayer().getUniqueId();
        if (!plugin.getLockedPlayers().containsKey(uuid)) return;

        Location joinLocation = plugin.getLockedPlayers().get(uuid);
        Location to = event.getTo();

        double dx = to.getX() - joinLocation.getX();
        double dz = to.getZ() - joinLocation.getZ();
        // Y is ignored, so jumping or falling never unlocks. With a 1.0 distance, moving 0.6 in X
        // and 0.8 in Z gives 0.36+0.64=1.0, which meets the threshold.
        double distSq = dx * dx + dz * dz;

        if (distSq >= plugin.getRequiredDistanceSquared()) {
            plugin.getLockedPlayers().remove(uuid);
        }
    }
}
