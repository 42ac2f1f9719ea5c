package com.norrenor.projectoasis.anarchycore.utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class sender {
    
    /**
     * Logs before sending. Only the text after the uncolored "[AnCore] " prefix takes the color.
     */
    public static void toPlayer(Player p, ChatColor c, String s) {
        logger.log("Utils/Sender", "Sent a message to player: " + p.getName());
        p.sendMessage("[AnCore] " + c + s);
    }

    public static void broadcast(ChatColor c, String s) {
        logger.log("Utils/Sender", "Sent a broadcast message");
        Bukkit.broadcastMessage("[AnCore] " + c + s);
    }
}
