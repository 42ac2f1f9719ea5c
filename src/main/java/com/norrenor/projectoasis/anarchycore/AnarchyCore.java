package com.norrenor.projectoasis.anarchycore;

import com.norrenor.projectoasis.anarchycore.modules.ModuleManager;
import com.norrenor.projectoasis.anarchycore.utils.logger;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * onLoad runs before onEnable, so instance and config are only set once onEnable starts; console
 * is set in onLoad, and the permissions in onEnable, once the server has registered plugin.yml's.
 */
public final class AnarchyCore extends JavaPlugin {

    public static Plugin instance;
    public static FileConfiguration config;
    public static ConsoleCommandSender console;

    @Override
    public void onLoad() {
        try {
            logger.log("Main/onLoad", "Loading Brightfern Anarchy Core");
            console = Bukkit.getConsoleSender();
        } catch (Exception e) {
            logger.error("Main/onLoad", "Exception occurred while loading");
            e.printStackTrace();
        }

    }

    @Override
    public void onEnable() {
        // Set instance first, because modules register their listeners against it.
        try {
            instance = this;
            logger.log("Main/onEnable", "Enabling OASIS Anarchy Core");
            // Writes the bundled config.yml only when no file exists yet, so edits on disk are
            // kept.
            saveDefaultConfig();
            config = this.getConfig();
            ConfigManager.load();
            InternalPermission.load();
            // Modules read their settings from ConfigManager, so it must be loaded first.
            ModuleManager.load();
        } catch (Exception e) {
            logger.error("Main/onEnable", "Exception occurred while enabling");
            e.printStackTrace();
        }
    }

    @Override
    public void onDisable() {
    }

}
