// Stand-in for the Minecraft server's API: only the members that AnarchyCore calls.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    final Map<String, Player> players = new HashMap<>();
    /** Block types by "x y z"; a block that is not here is air. */
    public final Map<String, Material> blocks = new HashMap<>();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    /** Made when first named, then the same Player object for that name. */
    public Player getPlayer(String name) {
        return players.computeIfAbsent(name, Player::new);
    }
}
