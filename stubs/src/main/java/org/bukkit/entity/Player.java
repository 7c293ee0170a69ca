// Stand-in for the Paper API.
package org.bukkit.entity;

import java.util.*;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.minimessage.MiniMessage;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public record Player(String name, Location getLocation, boolean isOp, Set<String> permissions) implements CommandSender {
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    /**
     * Ignores isOp, unlike Bukkit, where ops get op-default permissions.
     */
    @Override public boolean hasPermission(String permission) { return permissions.contains(permission); }
    @Override public void sendMessage(Component message) { System.out.println(name + ": " + MiniMessage.miniMessage().serialize(message)); }
}
