// Stand-in for the Minecraft server: loads plugin jars as the server does, then turns player actions,
// typed on standard input one a line, into the events that the plugins listen for.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.permissions.Permission;
import org.bukkit.permissions.PermissionDefault;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class Host {
    private final File root;
    private final Server server = new Server();
    private final List<Plugin> plugins = new ArrayList<>();

    /** root: the server's folder, which holds plugins/. */
    public Host(File root) {
        this.root = root;
        Bukkit.setServer(server);
    }

    /** Loads a plugin jar, or a folder of its classes: onLoad, then plugin.yml's permissions, then onEnable. */
    public Plugin load(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[]{file.toURI().toURL()}, Host.class.getClassLoader());
        Map<?, ?> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(root, "plugins/" + description.get("name"));
        plugin.onLoad();
        Object permissions = description.get("permissions");
        if (permissions instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) permissions).entrySet()) {
                Object settings = entry.getValue();
                Object value = settings instanceof Map ? ((Map<?, ?>) settings).get("default") : null;
                server.getPluginManager().addPermission(new Permission((String) entry.getKey(), PermissionDefault.getByName(value)));
            }
        }
        plugin.onEnable();
        plugins.add(plugin);
        return plugin;
    }

    /** Carries out one action line; false after stop. */
    public boolean act(String line) {
        String[] a = line.trim().split("\\s+");
        // Every action except block makes its named Player on first use and keeps it afterwards,
        // even after a quit or a refused join, unlike a server, whose online players are only
        // those admitted and not yet gone.
        Player player = a.length > 1 && !a[0].equals("block") ? server.getPlayer(a[1]) : null;
        switch (a[0]) {
            case "":
                break;
            case "join":
                player.op = a.length > 2 && a[2].equals("op");
                PlayerLoginEvent login = new PlayerLoginEvent(player);
                // Only the login event is fired; a server follows an admitted login with a join
                // event.
                fire(login);
                System.out.println(login.getResult() == PlayerLoginEvent.Result.ALLOWED ? a[1] + " joined" : a[1] + " was refused: " + login.getKickMessage());
                break;
            case "quit":
                fire(new PlayerQuitEvent(player));
                System.out.println(a[1] + " left");
                break;
            case "chat":
                // The event is fired on the calling thread and the line printed as "<name>
                // message", while a server can fire it off the main thread and formats the line
                // from the event's format.
                AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, line.trim().split("\\s+", 3)[2]);
                fire(chat);
                System.out.println("<" + player.getDisplayName() + "> " + chat.getMessage());
                break;
            case "block":
                location(a, 2).getBlock().setType(Material.valueOf(a[1]));
                break;
            case "place":
                Block block = location(a, 3).getBlock();
                block.setType(Material.valueOf(a[2]));
                fire(new BlockPlaceEvent(block, player));
                break;
            case "ignite":
                BlockIgniteEvent ignite = new BlockIgniteEvent(location(a, 2).getBlock(), player);
                fire(ignite);
                System.out.println(a[1] + (ignite.isCancelled() ? "'s ignition was cancelled" : " lit the block"));
                break;
            case "move":
                player.sprinting = a[2].equals("sprint");
                player.flying = a[2].equals("fly");
                player.onGround = !player.flying;
                Location to = location(a, 3);
                // The move always takes effect, since this event cannot be cancelled, unlike
                // Bukkit's PlayerMoveEvent.
                fire(new PlayerMoveEvent(player, player.location, to));
                player.location = to;
                break;
            case "perm":
                player.permissions.put(a[2].toLowerCase(), Boolean.parseBoolean(a[3]));
                break;
            case "inv":
                System.out.println(a[1] + "'s inventory: " + player.getInventory());
                break;
            case "stop":
                for (Plugin plugin : plugins) plugin.onDisable();
                return false;
            default:
                System.out.println("Unknown action: " + line);
        }
        return true;
    }

    private static Location location(String[] a, int i) {
        return new Location(Double.parseDouble(a[i]), Double.parseDouble(a[i + 1]), Double.parseDouble(a[i + 2]));
    }

    private void fire(Event event) {
        server.getPluginManager().callEvent(event);
    }

    /** Loads each plugin jar named, then reads actions until stop or the end of the input. */
    public static void main(String[] args) throws Exception {
        Host host = new Host(new File("."));
        for (String jar : args) host.load(new File(jar));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                if (!host.act(line)) return;
            } catch (RuntimeException e) {
                System.out.println("Could not carry out '" + line + "': " + e);
            }
        }
        host.act("stop");
    }
}
