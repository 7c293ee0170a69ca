/*
 * Handles the plugin's command: it accepts only a single reload argument, in any case. A sender
 * holding commandguard.reload has the plugin's configs re-read and gets the reloaded message;
 * anyone else gets no-permission.
 */
package dev.weldavan.commandguard.command;

import dev.weldavan.commandguard.CommandGuard;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandGuardCommand implements CommandExecutor {

    private final CommandGuard plugin;

    public CommandGuardCommand(CommandGuard plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // False shows the usage line from plugin.yml.
        if (args.length != 1 || !args[0].equalsIgnoreCase("reload")) return false;

        if (!sender.hasPermission("commandguard.reload")) {
            sender.sendMessage(plugin.getMessage("no-permission"));
            // Returning true here stops the usage line from also showing.
            return true;
        }

        plugin.loadConfigs();
        sender.sendMessage(plugin.getMessage("reloaded"));
        return true;
    }
}
