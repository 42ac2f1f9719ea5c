// Stand-in for the Minecraft server's API: only the members that AnarchyCore calls.
package org.bukkit.entity;

public interface Entity {
    EntityType getType();
}
