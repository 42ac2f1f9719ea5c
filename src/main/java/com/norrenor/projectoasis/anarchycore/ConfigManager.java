package com.norrenor.projectoasis.anarchycore;

import com.norrenor.projectoasis.anarchycore.exceptions.ConfigLoadError;
import com.norrenor.projectoasis.anarchycore.utils.logger;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Holds one config section per module, read by path from the main config.
 */
public class ConfigManager {

    public static FileConfiguration ShulkerDupe;
    public static FileConfiguration AntiTimer;
    public static FileConfiguration NoSnowTNT;
    public static FileConfiguration AntiBot;
    public static FileConfiguration PlayerChatColor;

    /**
     * Any failure here aborts AnarchyCore.onEnable before ModuleManager.load runs, so no module is
     * loaded.
     */
    public static void load() throws ConfigLoadError {
        try {
            FileConfiguration config = AnarchyCore.config;
            // A missing path gives null, which a module's load then fails on.
            ShulkerDupe = (FileConfiguration) config.get("anarchy.ShulkerDupe");
            AntiTimer = (FileConfiguration) config.get("security.AntiTimer");
            NoSnowTNT = (FileConfiguration) config.get("security.NoSnowTNT");
            AntiBot = (FileConfiguration) config.get("security.AntiBot");
            PlayerChatColor = (FileConfiguration) config.get("misc.PlayerChatColor");
        } catch (Exception e) {
            logger.error("ConfigManager", "Exception occurred while loading configuration.");
            e.printStackTrace();
            throw new ConfigLoadError();
        }
    }

}
