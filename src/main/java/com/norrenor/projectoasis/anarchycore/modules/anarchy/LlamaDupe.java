/*
 * Reacts to an entity death by reading the killer and the dead entity and returning early for a
 * llama; nothing else follows either branch, and any exception is logged with its stack trace
 * instead of propagating.
 */
package com.norrenor.projectoasis.anarchycore.modules.anarchy;

import com.norrenor.projectoasis.anarchycore.utils.logger;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.jetbrains.annotations.NotNull;

public class LlamaDupe implements Listener {

    public void onLlamaKill(EntityDeathEvent e) {
        try {
            e.getEntity().getKiller();
            @NotNull Entity entity = e.getEntity();
            if (entity.getType() == EntityType.LLAMA) {
                return;
            }
        } catch (Exception ex) {
            logger.error("Anarchy/LlamaDupe", "Exception occurred while processing LlamaDupe event: EntityDeathEvent");
            ex.printStackTrace();
        }
    }
}
