/*
 * Gives players holding the ShulkerDupe permission extra items on every eleventh shulker box they
 * place, when the module is enabled in config. load registers one listener and fills the
 * shulkerBox list; onBlockPlace counts placements per player in the shared times map, and
 * onPlayerQuit drops a player's count so it restarts from zero on their next session.
 */
package com.norrenor.projectoasis.anarchycore.modules.anarchy;

import com.norrenor.projectoasis.anarchycore.AnarchyCore;
import com.norrenor.projectoasis.anarchycore.ConfigManager;
import com.norrenor.projectoasis.anarchycore.InternalPermission;
import com.norrenor.projectoasis.anarchycore.utils.logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;

public class ShulkerDupe implements Listener {

    /**
     * Source for shulkerBox; it is copied in only when load enables the module, so with the module
     * off the list stays empty and no placement matches.
     */
    final static Material[] shulker_box = new Material[]{
            Material.BLUE_SHULKER_BOX,
            Material.BLACK_SHULKER_BOX,
            Material.BROWN_SHULKER_BOX,
            Material.CYAN_SHULKER_BOX,
            Material.GRAY_SHULKER_BOX,
            Material.SILVER_SHULKER_BOX,
            Material.GREEN_SHULKER_BOX,
            Material.LIGHT_BLUE_SHULKER_BOX,
            Material.LIME_SHULKER_BOX,
            Material.PURPLE_SHULKER_BOX,
            Material.ORANGE_SHULKER_BOX,
            Material.WHITE_SHULKER_BOX,
            Material.MAGENTA_SHULKER_BOX,
            Material.YELLOW_SHULKER_BOX,
            Material.PINK_SHULKER_BOX,
            Material.RED_SHULKER_BOX};
    static boolean enabled;
    public static List<Material> shulkerBox = new ArrayList<>();
    /**
     * Keyed by Player object and shared by all listener instances; entries are removed on quit.
     */
    static HashMap<Player, Integer> times = new HashMap<>(); // player, shulker places

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent e) {
        try {
            Player player = e.getPlayer();
            Block block = e.getBlockPlaced();
            // The permission check comes first, so placements by players without it are never
            // counted.
            if (!player.hasPermission(InternalPermission.Anarchy_ShulkerDupe))
                return;
            if (shulkerBox.contains(block.getType()) && enabled) {
                if (!times.containsKey(player)) { // Check if the player is within the map.
                    times.put(player, 1); // If not, put it in the hashmap and continue.
                } else {
                    // Trace: the first box stores 1, boxes two to ten raise it to 10, and the
                    // eleventh finds 10 and triggers the dupe; after the reset to 0 it takes ten
                    // increments and then one more box, so every eleventh placement dupes.
                    if (times.get(player) < 10) { // Check if the player has placed fewer than 10 shulker boxes.
                        times.replace(player, (times.get(player) + 1)); // if less than 10, track it.
                    } else {
                        logger.log("Modules/Anarchy/ShulkerDupe", "A player duped a shulker box.");
                        // The placed box stays in the world; the player additionally receives
                        // whatever getDrops reports for it.
                        player.getInventory().addItem(e.getBlockPlaced().getDrops().toArray(new ItemStack[0])); // Give back their items.
                        player.sendMessage("[AnCore] A shulker box was duped.");
                        times.replace(player, 0); // Reset their count.
                    }
                }
            }
        } catch (Exception ex) {
            logger.error("Modules/Anarchy/ShulkerDupe", "Exception occurred while processing ShulkerDupe");
            ex.printStackTrace();
        }
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent e) {
        try {
            if (times.containsKey(e.getPlayer())) {
                times.remove(e.getPlayer());
                logger.log("Modules/Anarchy/ShulkerDupe", "Removed a player from dupe list.");
            }
        } catch (Exception ex) {
            logger.error("Modules/Anarchy/ShulkerDupe", "Exception occurred while cleaning ShulkerDupe list");
            ex.printStackTrace();
        }
    }

    public static void load() {
        try {
            // A missing enabled key defaults to false; a null ShulkerDupe section throws here, and
            // the catch leaves the module unregistered with enabled still false.
            if (!ConfigManager.ShulkerDupe.getBoolean("enabled", false)) {
                logger.log("Modules/Anarchy/ShulkerDupe", "ShulkerDupe was not enabled. ignoring it");
                return;
            }
            enabled = true;
            Bukkit.getServer().getPluginManager().registerEvents(new ShulkerDupe(), AnarchyCore.instance);
            shulkerBox.addAll(Arrays.asList(shulker_box));
        } catch (Exception e) {
            logger.error("Modules/Anarychy/ShulkerDupe", "Exception occurred while loading ShulkerDupe, disabled this module.");
            e.printStackTrace();
        }
    }
}
