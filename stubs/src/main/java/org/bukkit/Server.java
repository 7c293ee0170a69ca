// Stand-in for the Paper server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server implements PluginManager {
    private final List<Listener> listeners = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        new Server().load((JavaPlugin) Class.forName(args[0]).getConstructor().newInstance()).onDisable();
    }

    public <T extends JavaPlugin> T load(T plugin) { plugin.enable(this); return plugin; }
    public PluginManager getPluginManager() { return this; }
    @Override public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    /**
     * Ignores priority and ignoreCancelled; Bukkit orders handlers by priority and skips cancelled
     * events where ignoreCancelled is set.
     */
    public <T> T callEvent(T event) {
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    try { method.invoke(listener, event); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        return event;
    }
}
