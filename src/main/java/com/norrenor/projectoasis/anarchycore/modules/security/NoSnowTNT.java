package com.norrenor.projectoasis.anarchycore.modules.security;

import com.norrenor.projectoasis.anarchycore.AnarchyCore;
import com.norrenor.projectoasis.anarchycore.ConfigManager;
import com.norrenor.projectoasis.anarchycore.utils.logger;
import com.norrenor.projectoasis.anarchycore.utils.sender;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockIgniteEvent;

/**
 * Cancels TNT ignition when at least two of the six face-adjacent blocks are snow blocks.
 */
public class NoSnowTNT implements Listener{

    static boolean enabled;

    @EventHandler
    public void onTNTIgnite(BlockIgniteEvent e) { 
        if(!enabled) return;
        Block block = e.getBlock();
        if(block.getType() != Material.TNT) return;
        Location loc = block.getLocation();
        Location loc_addY1 = loc.clone().add(0, 1, 0);
        Location loc_subY1 = loc.clone().add(0, -1, 0);
        Location loc_addX1 = loc.clone().add(1, 0, 0);
        Location loc_subX1 = loc.clone().add(-1, 0, 0);
        Location loc_addZ1 = loc.clone().add(0, 0, 1);
        Location loc_subZ1 = loc.clone().add(0, 0, -1);
        // Above, below and -X always count. +X, +Z and -Z count only while vl is at most 2, so vl
        // never exceeds 3, which is enough for the test below. Example: snow above and at +Z gives
        // vl 2, and the ignition is cancelled.
        int vl = 0;
        if(loc_addY1.getBlock().getType() == Material.SNOW_BLOCK)vl++;
        if(loc_subY1.getBlock().getType() == Material.SNOW_BLOCK)vl++; 
        if(loc_subX1.getBlock().getType() == Material.SNOW_BLOCK)vl++;
        if(loc_addX1.getBlock().getType() == Material.SNOW_BLOCK && vl <= 2)vl++;
        if(loc_addZ1.getBlock().getType() == Material.SNOW_BLOCK && vl <= 2)vl++;
        if(loc_subZ1.getBlock().getType() == Material.SNOW_BLOCK && vl <= 2)vl++;
        if(vl >= 2) {
            logger.warn("Security/AntiSnowTNT", "Location check warn: Amount of snow block around TNT out range, cancelled event.");
            e.setCancelled(true);
            sender.toPlayer(e.getPlayer(), ChatColor.RED, "Ignite TNT at this location is NOT allowed");
        } else logger.log("Security/AntiSnowTNT", "Location check passed. Player: " + e.getPlayer().getName());
    }

    public static void load() {
        try {
            // Defaults to on when the key is missing.
            enabled = ConfigManager.NoSnowTNT.getBoolean("enabled", true);
            if(enabled) Bukkit.getServer().getPluginManager().registerEvents(new NoSnowTNT(), AnarchyCore.instance);
        } catch(Exception e) {
            logger.error("Security/NoSnowTNT", "Exception occurred while loading AntiSnowTNT module");
            e.printStackTrace();
            enabled = false;
        }
    }
    
}
