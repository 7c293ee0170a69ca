// Stand-in for bStats: sends nothing.
package dev.weldavan.commandguard.libs.bstats.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
    public Metrics(JavaPlugin plugin, int serviceId) {}
}
