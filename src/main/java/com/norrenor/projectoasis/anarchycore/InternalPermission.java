/*
 * Looks up the plugin's permission nodes, which the server registers from plugin.yml, and keeps
 * them in static fields that module event handlers pass to hasPermission. load fills the fields
 * and ends by calling verify, so a node missing from plugin.yml surfaces as a PermissionLoadError
 * out of load.
 */
package com.norrenor.projectoasis.anarchycore;

import com.norrenor.projectoasis.anarchycore.exceptions.PermissionLoadError;
import com.norrenor.projectoasis.anarchycore.utils.logger;

import org.bukkit.Bukkit;
import org.bukkit.permissions.Permission;

public class InternalPermission {

    public static Permission root;
    public static Permission AnarchyRoot;
    public static Permission Anarchy_ShulkerDupe;
    public static Permission SecurityRoot;
    public static Permission Security_BypassAntiTimer;
    public static Permission MiscRoot;
    public static Permission Misc_PlayerChatColor;

    public static void load() throws PermissionLoadError {
        logger.log("InternalPermission/Load", "Loading permissions...");
        // getPermission returns null for a node the server has not registered, so a name that
        // doesn't match plugin.yml exactly leaves its field null until verify catches it.
        root = Bukkit.getPluginManager().getPermission("ancore.*");

        AnarchyRoot = Bukkit.getPluginManager().getPermission("ancore.anarchy.*");
        Anarchy_ShulkerDupe = Bukkit.getPluginManager().getPermission("ancore.anarchy.ShulkerDupe");

        SecurityRoot = Bukkit.getPluginManager().getPermission("ancore.security.*");
        Security_BypassAntiTimer = Bukkit.getPluginManager().getPermission("ancore.security.bypass.AntiTimer");

        MiscRoot = Bukkit.getPluginManager().getPermission("ancore.misc.*");
        Misc_PlayerChatColor = Bukkit.getPluginManager().getPermission("ancore.misc.chatcolor");
        verify();
    }

    public static void verify() throws PermissionLoadError {
        // Each null check throws a NullPointerException only to carry a message; the catch turns
        // it into a PermissionLoadError, and the first failing group stops the rest.
        try {
            logger.log("InternalPermission/Verify", "Verifying permissions...");
            if (root == null || AnarchyRoot == null || Anarchy_ShulkerDupe == null) {
                throw new NullPointerException("Root or Anarchy Modules permission is empty");
            }
            if (SecurityRoot == null || Security_BypassAntiTimer == null) {
                throw new NullPointerException("Security Modules permission is empty");
            }
            if (MiscRoot == null || Misc_PlayerChatColor == null) {
                throw new NullPointerException("Misc Modules permission is empty");
            }
        } catch (Exception e) {
            throw new PermissionLoadError(e);
        }
    }
}
