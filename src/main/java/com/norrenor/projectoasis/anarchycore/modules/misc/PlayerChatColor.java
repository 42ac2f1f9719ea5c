/*
 * Recolours chat for permitted players: a message beginning with the configured green or red
 * marker has that marker replaced by the matching colour code. load reads the enabled flag and
 * both markers from ConfigManager and registers one listener only when enabled.
 */
package com.norrenor.projectoasis.anarchycore.modules.misc;

import com.norrenor.projectoasis.anarchycore.AnarchyCore;
import com.norrenor.projectoasis.anarchycore.ConfigManager;
import com.norrenor.projectoasis.anarchycore.InternalPermission;
import com.norrenor.projectoasis.anarchycore.utils.logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.jetbrains.annotations.NotNull;

public class PlayerChatColor implements Listener {

    static boolean enabled;
    static String green;
    static String red;

    @EventHandler
    public void onMessage(AsyncPlayerChatEvent e) {
        @NotNull Player player = e.getPlayer();
        // AsyncPlayerChatEvent can fire off the main thread; the handler only reads static fields
        // that load wrote before registering.
        if (!enabled) return;
        if (!player.hasPermission(InternalPermission.Misc_PlayerChatColor)) return;
        String message = e.getMessage();
        // Green is tested first, so if one marker is a prefix of the other, green wins. replace
        // swaps every occurrence, not just the prefix: with green set to "&g", "&ghi &g" becomes a
        // green code, "hi ", and another green code.
        if (message.startsWith(green)) {
            logger.log("Misc/PlayerChatColor", "Set {player}'s ChatColor to green".replace("{player}", player.getDisplayName()));
            e.setMessage(message.replace(green, ChatColor.GREEN.toString()));
        } else if (message.startsWith(red)) {
            logger.log("Misc/PlayerChatColor", "Set {player}'s ChatColor to red".replace("{player}", player.getDisplayName()));
            e.setMessage(message.replace(red, ChatColor.RED.toString()));
        }

    }

    public static void load() {
        try {
            enabled = ConfigManager.PlayerChatColor.getBoolean("enabled");
            if (enabled) {
                logger.log("Misc/PlayerChatColor", "Loading PlayerChatColor module");
                green = ConfigManager.PlayerChatColor.getString("green");
                red = ConfigManager.PlayerChatColor.getString("red");
                Bukkit.getPluginManager().registerEvents(new PlayerChatColor(), AnarchyCore.instance);
            }
        } catch (Exception e) {
            logger.error("Misc/PlayerChatColor", "Exception occurred while loading PlayerChatColor module");
            e.printStackTrace();
            enabled = false;
        }
    }
}
