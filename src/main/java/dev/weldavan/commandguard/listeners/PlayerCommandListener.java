/*
 * Cancels commands from players still in the locked map and sends them the move-required message.
 * Players with commandguard.bypass pass through, and so do operators while op-bypass is on.
 */
package dev.weldavan.commandguard.listeners;

import dev.weldavan.commandguard.CommandGuard;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class PlayerCommandListener implements Listener {

    private final CommandGuard plugin;

    public PlayerCommandListener(CommandGuard plugin) {
        this.plugin = plugin;
    }

    /**
     * HIGH priority with ignoreCancelled skips commands that another handler has already
     * cancelled.
     */
    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    public void onCommand(PlayerCommandPreprocessEvent event) {
        Player player = event.getPlayer();

        // The map lookup comes first, so unlocked players never reach the permission checks.
        if (!plugin.getLockedPlayers().containsKey(player.getUniqueId())) return;
        if (player.hasPermission("commandguard.bypass")) return;
        if (plugin.isOpBypass() && player.isOp()) return;

        event.setCancelled(true);
        player.sendMessage(plugin.getMessage("move-required"));
    }
}
