/*
 * Pulls the five module sections out of the plugin's loaded configuration into static fields,
 * which each module's load method later reads; it must run after AnarchyCore.config is set in
 * onEnable.
 */
package com.norrenor.projectoasis.anarchycore;

import com.norrenor.projectoasis.anarchycore.exceptions.ConfigLoadError;
import com.norrenor.projectoasis.anarchycore.utils.logger;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;

public class ConfigManager {

    public static ConfigurationSection ShulkerDupe;
    public static ConfigurationSection AntiTimer;
    public static ConfigurationSection NoSnowTNT;
    public static ConfigurationSection AntiBot;
    public static ConfigurationSection PlayerChatColor;

    /**
     * A missing path leaves its field null, since a null result casts without error; a value that
     * is not a section throws ClassCastException, which is logged and rethrown as ConfigLoadError.
     */
    public static void load() throws ConfigLoadError {
        try {
            FileConfiguration config = AnarchyCore.config;
            ShulkerDupe = (ConfigurationSection) config.get("anarchy.ShulkerDupe");
            AntiTimer = (ConfigurationSection) config.get("security.AntiTimer");
            NoSnowTNT = (ConfigurationSection) config.get("security.NoSnowTNT");
            AntiBot = (ConfigurationSection) config.get("security.AntiBot");
            PlayerChatColor = (ConfigurationSection) config.get("misc.PlayerChatColor");
        } catch (Exception e) {
            logger.error("ConfigManager", "Exception occurred while loading configuration.");
            e.printStackTrace();
            throw new ConfigLoadError();
        }
    }

}
