// Stand-in for the Minecraft server's API: only the members that AnarchyCore calls.
package org.bukkit.block;

import java.util.Collection;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Block {
    private final int x, y, z;

    public Block(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    private String key() {
        return x + " " + y + " " + z;
    }

    public Material getType() {
        return Bukkit.getServer().blocks.getOrDefault(key(), Material.AIR);
    }

    public void setType(Material type) {
        Bukkit.getServer().blocks.put(key(), type);
    }

    public Location getLocation() {
        return new Location(x, y, z);
    }

    /** One item of the block's own type. */
    public Collection<ItemStack> getDrops() {
        return Collections.singletonList(new ItemStack(getType()));
    }
}
