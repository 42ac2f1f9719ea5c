/*
 * Starts each shown feature module by calling its static load in a fixed order, grouped by
 * category; each load decides from its config section whether to register listeners, so this must
 * run after ConfigManager and InternalPermission are loaded.
 */
package com.norrenor.projectoasis.anarchycore.modules;

import com.norrenor.projectoasis.anarchycore.modules.anarchy.ShulkerDupe;
import com.norrenor.projectoasis.anarchycore.modules.misc.PlayerChatColor;
import com.norrenor.projectoasis.anarchycore.modules.security.AntiBot;
import com.norrenor.projectoasis.anarchycore.modules.security.AntiTimer;
import com.norrenor.projectoasis.anarchycore.modules.security.NoSnowTNT;
import com.norrenor.projectoasis.anarchycore.utils.logger;

public class ModuleManager {
    public static void load() {
        logger.log("Modules/Manager", "Loading anarchy modules");
        ShulkerDupe.load();

        logger.log("Modules/Manager", "Loading security modules");
        AntiTimer.load();
        NoSnowTNT.load();
        AntiBot.load();
        logger.log("Modules/Manager", "Loading misc modules");
        PlayerChatColor.load();
    }
}
