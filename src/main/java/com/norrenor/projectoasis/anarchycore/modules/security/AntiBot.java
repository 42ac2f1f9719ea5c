package com.norrenor.projectoasis.anarchycore.modules.security;

import com.norrenor.projectoasis.anarchycore.AnarchyCore;
import com.norrenor.projectoasis.anarchycore.ConfigManager;
import com.norrenor.projectoasis.anarchycore.utils.logger;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

/**
 * Login gate keyed by the Player object. Only a player mapped to true passes; a player with no
 * entry is refused once and mapped to true.
 */
public class AntiBot implements Listener {

    static HashMap<Player, Boolean> AntiBotMap = new HashMap<Player,Boolean>();
    static boolean enabled;

    @EventHandler
    public void onPlayerLogin(PlayerLoginEvent e) {
        if(!enabled) return;
        Player player = e.getPlayer();
        if(AntiBotMap.containsKey(player)) {
            if(AntiBotMap.get(player)) {
                e.allow();
                logger.log("Security/AntiBot", "Login check accept: " + player.getName());
            } else {
                // A false entry is refused once and then flipped to true, so the next login with
                // the same key passes.
                e.disallow(PlayerLoginEvent.Result.KICK_OTHER, ChatColor.RED + "Invalid status, please join again.");
                AntiBotMap.replace(player, true);
                logger.log("Security/AntiBot", "Login denied of invalid status, player: " + player.getName());
            }
        } else {
            e.disallow(PlayerLoginEvent.Result.KICK_OTHER, "Please join again.");
            AntiBotMap.put(player, true);
            logger.log("Security/AntiBot", "Login denied of AntiBot: " + player.getName());
        }
        
    }

    /**
     * The listener is registered only when enabled. Any exception while reading the config leaves
     * the module off.
     */
    public static void load() {
        try {
            enabled = ConfigManager.AntiBot.getBoolean("enabled", false);
            if(enabled) {
                Bukkit.getPluginManager().registerEvents(new AntiBot(), AnarchyCore.instance);
            }
        } catch (Exception e) {
            logger.error("Security/AntiBot", "Load failed");
            e.printStackTrace();
            enabled = false;
        }
    }

}
