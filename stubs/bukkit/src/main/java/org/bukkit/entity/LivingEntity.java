// Stand-in for the Minecraft server's API: only the members that AnarchyCore calls.
package org.bukkit.entity;

public interface LivingEntity extends Entity {
    Player getKiller();
}
