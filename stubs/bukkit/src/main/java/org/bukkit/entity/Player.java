// Stand-in for the Minecraft server's API: only the members that AnarchyCore calls.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.permissions.Permission;

/** What a player receives is printed with its name. */
public class Player {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    /** Set by the host's actions: permissions by lower-case name, op status and movement. */
    public final Map<String, Boolean> permissions = new HashMap<>();
    public boolean op, onGround = true, sprinting, flying;
    public Location location = new Location(0, 64, 0);

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    /** The value set for this player, else the permission's default for its op status. */
    public boolean hasPermission(Permission perm) {
        Boolean value = permissions.get(perm.getName().toLowerCase());
        return value != null ? value : perm.getDefault().getValue(op);
    }

    public void sendMessage(String message) {
        System.out.println(name + " received: " + message);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /** A kick ends the player's session as a quit does. */
    public void kickPlayer(String message) {
        System.out.println(name + " was kicked: " + message);
        Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(this));
    }

    public boolean isOnGround() {
        return onGround;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    public boolean isFlying() {
        return flying;
    }
}
