// Stand-in for the Minecraft server's API: only the members that AnarchyCore calls.
package org.bukkit.plugin;

public interface Plugin {
    void onLoad();

    void onEnable();

    void onDisable();
}
