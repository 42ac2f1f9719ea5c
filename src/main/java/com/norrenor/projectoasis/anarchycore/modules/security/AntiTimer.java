package com.norrenor.projectoasis.anarchycore.modules.security;

import com.norrenor.projectoasis.anarchycore.AnarchyCore;
import com.norrenor.projectoasis.anarchycore.ConfigManager;
import com.norrenor.projectoasis.anarchycore.InternalPermission;
import com.norrenor.projectoasis.anarchycore.utils.logger;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class AntiTimer implements Listener {

    static boolean enabled;
    static double limitFlySpeed, limitWalkSpeed, limitSprintSpeed;
    static int kickVl;
    static String kickMessage;
    
    //Store the violation level for each player
    static HashMap<Player, Integer> vl = new HashMap<Player, Integer>();

    //Time of the last violation; checks are skipped for 10 seconds after it
    static HashMap<Player, Long> lastTime = new HashMap<Player, Long>();

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent e) {
        if(!enabled) return;
        Player player = e.getPlayer();
        if(player.hasPermission(InternalPermission.Security_BypassAntiTimer)) return;
        if(lastTime.containsKey(player)) {
            if(System.currentTimeMillis() - lastTime.get(player) <= 10000) return;
        }

        boolean result; String mode;
        if (player.isOnGround()) {
            // Sprinting is tested before walking, so an on-ground sprint is never measured against
            // the walk limit.
            if (player.isSprinting()) {
                result = sprintCheck(e);
                mode = "sprint";
            } else {
                result = walkCheck(e);
                mode = "walk";
            }
        } else if (player.isFlying()) {
            result = flyCheck(e);
            mode = "fly";
        } else return;

        check(result, mode, e);
    }

    /**
     * Each true result adds one to vl and restarts the cooldown, so vl rises at most once per 10
     * seconds. With kick-vl 10, a kick needs ten violations spread over more than 90 seconds.
     */
    static void check(boolean result, String mode, PlayerMoveEvent e) {
        if (result) {
            //According to the result, add the victim to the hashmap or increase the vl of him
            Player player = e.getPlayer();
            if(vl.containsKey(player)) {
                vl.replace(player, vl.get(player) + 1);
            } else {
                vl.put(player, 1);
            }

            //Record the time of this violation
            if(lastTime.containsKey(player)) {
                lastTime.replace(player, System.currentTimeMillis());
            } else {
                lastTime.put(player, System.currentTimeMillis());
            }

            //Kick the player once the vl reaches the config value
            if(vl.get(player) >= kickVl) {
                logger.log("Security/AntiTimer", "Kick player for speed out range: " + player.getName());
                player.kickPlayer(kickMessage);
            }
        }
    }

    @EventHandler
    public void cleanHashMap(PlayerQuitEvent e) {
        Player player = e.getPlayer();
        vl.remove(player);
        lastTime.remove(player);
    }

    static boolean walkCheck(PlayerMoveEvent e) {
        return e.getFrom().distance(e.getTo()) > limitWalkSpeed;
    }

    static boolean sprintCheck(PlayerMoveEvent e) {
        return e.getFrom().distance(e.getTo()) > limitSprintSpeed;
    }

    static boolean flyCheck(PlayerMoveEvent e) {
        return e.getFrom().distance(e.getTo()) > limitFlySpeed;
    }

    /**
     * Limits are read only when enabled. On any exception the module stays off.
     */
    public static void load() {
        try {
            enabled = ConfigManager.AntiTimer.getBoolean("enabled");
            if (enabled) {
                limitFlySpeed = ConfigManager.AntiTimer.getDouble("limit-fly-speed", 2.0);
                limitWalkSpeed = ConfigManager.AntiTimer.getDouble("limit-walk-speed", 1.2);
                limitSprintSpeed = ConfigManager.AntiTimer.getDouble("limit-sprint-speed", 2);
                kickVl = ConfigManager.AntiTimer.getInt("kick-vl", 10);
                kickMessage = ConfigManager.AntiTimer.getString("kick-message", "Speed out of range");
                Bukkit.getPluginManager().registerEvents(new AntiTimer(), AnarchyCore.instance);
            }
        } catch (Exception e) {
            logger.log("Security/AntiTimer", "Exception occurred while loading AntiTimer module");
            e.printStackTrace();
            enabled = false;
        }
    }

}
