/*
 * Tests the plugin by firing join, move, quit and command events by hand through the stub server,
 * then checking cancellation, the locked-player map, messages and the reload command. JUnit makes
 * a new instance for each test, so each test gets a fresh server and plugin.
 */
package dev.weldavan.commandguard;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.Set;

import net.kyori.adventure.text.Component;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.junit.Test;

public class CommandGuardTest {

    private final Server server = new Server();
    private final CommandGuard plugin = server.load(new CommandGuard());

    private Player join(boolean op, String... permissions) {
        return server.callEvent(new PlayerJoinEvent(new Player("steve", new Location(0, 64, 0), op, Set.of(permissions)))).getPlayer();
    }

    private boolean blocked(Player player) {
        return server.callEvent(new PlayerCommandPreprocessEvent(player)).isCancelled();
    }

    @Test
    public void joinLocksUntilMovedSideways() {
        Player player = join(false);
        assertTrue(blocked(player));
        // Rising 16 blocks with 0.5 sideways on x and z stays blocked: only x and z count, and
        // 0.25 + 0.25 = 0.5 is below the default squared distance of 1.
        server.callEvent(new PlayerMoveEvent(player, new Location(0.5, 80, 0.5)));
        assertTrue(blocked(player));
        // 0.36 + 0.64 reaches about 1, enough to unlock.
        server.callEvent(new PlayerMoveEvent(player, new Location(0.6, 64, 0.8)));
        assertFalse(blocked(player));
    }

    @Test
    public void bypassPermissionAndOpPass() {
        assertFalse(blocked(join(false, "commandguard.bypass")));
        // The op has no permissions and passes with the shipped config; the reload test turns this
        // off.
        assertFalse(blocked(join(true)));
    }

    @Test
    public void quitForgetsPlayer() {
        server.callEvent(new PlayerQuitEvent(join(false)));
        assertTrue(plugin.getLockedPlayers().isEmpty());
    }

    @Test
    public void missingMessageFallsBackToKey() {
        assertEquals(Component.text("nope"), plugin.getMessage("nope"));
        assertNotEquals(Component.text("reloaded"), plugin.getMessage("reloaded"));
    }

    @Test
    public void reloadNeedsArgumentAndPermission() throws Exception {
        var command = plugin.getCommand("commandguard");
        Player admin = join(true, "commandguard.reload");
        Path config = Path.of("plugins/CommandGuard/config.yml");
        // A required-distance of 2 is kept squared, giving 4 after reload.
        Files.writeString(config, "required-distance: 2\nop-bypass: false");
        try {
            assertFalse(command.execute(admin));
            // A non-op without commandguard.reload gets true but no reload, so the value stays at
            // the default 1.
            assertTrue(command.execute(join(false), "reload"));
            assertEquals(1, plugin.getRequiredDistanceSquared(), 0);
            assertTrue(command.execute(admin, "reload"));
            assertEquals(4, plugin.getRequiredDistanceSquared(), 0);
            // With op-bypass false, the op admin, who lacks commandguard.bypass, is now blocked.
            assertTrue(blocked(admin));
        } finally {
            Files.delete(config);
        }
    }
}
