package com.norrenor.projectoasis.anarchycore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.norrenor.projectoasis.anarchycore.exceptions.PermissionLoadError;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.permissions.Permission;
import org.bukkit.permissions.PermissionDefault;
import org.bukkit.plugin.java.Host;
import org.junit.Test;

public class AnarchyCoreTest {

    @Test
    public void enablesFromItsBundledFiles() throws Exception {
        // With no config.yml beforehand, the file existing afterwards shows the plugin writes its
        // own, whose settings turn a leading '>' in chat green.
        TestHost server = new TestHost(null);
        assertTrue(server.config.exists());
        assertTrue(server.startLog.contains("Loading PlayerChatColor module"));
        assertTrue(server.run("chat Steve >hi").contains("<Steve> " + ChatColor.GREEN + "hi"));
    }

    @Test
    public void keepsTheConfigOnDiskAndLoadsOnlyTheModulesItEnables() throws Exception {
        String config = "anarchy:\n  ShulkerDupe:\n    enabled: false\nsecurity:\n  AntiBot:\n    enabled: false\n"
                + "misc:\n  PlayerChatColor:\n    enabled: true\n    green: '>'\n    red: '<'\n";
        TestHost server = new TestHost(config);
        // The file must read back byte for byte, so a config already present is not rewritten.
        assertEquals(config, new String(Files.readAllBytes(server.config.toPath()), "UTF-8"));
        assertTrue(server.startLog.contains("ShulkerDupe was not enabled. ignoring it"));
        // No NoSnowTNT section: that module stays off.
        assertTrue(server.startLog.contains("Exception occurred while loading AntiSnowTNT module"));
        // AntiBot is off here, so the first join is admitted, where AntiBotTest expects it
        // refused.
        String out = server.run("join Steve", "chat Steve >hi");
        assertTrue(out.contains("Steve joined"));
        assertTrue(out.contains("<Steve> " + ChatColor.GREEN + "hi"));
    }

    @Test
    public void aMissingPermissionFailsTheLoad() throws Exception {
        // Builds only a host, so Bukkit points at a server whose permission registry is empty and
        // holds none of the plugin.yml permissions.
        new Host(new File("."));
        PermissionLoadError e = assertThrows(PermissionLoadError.class, InternalPermission::load);
        assertTrue(e.getMessage().contains("Root or Anarchy Modules permission is empty"));
        for (String name : new String[]{"ancore.*", "ancore.anarchy.*", "ancore.anarchy.ShulkerDupe", "ancore.security.*"}) {
            Bukkit.getPluginManager().addPermission(new Permission(name, PermissionDefault.OP));
        }
        // ancore.security.* alone is not enough for the security check; it also needs the bypass
        // permission added next.
        e = assertThrows(PermissionLoadError.class, InternalPermission::load);
        assertTrue(e.getMessage().contains("Security Modules permission is empty"));
        Bukkit.getPluginManager().addPermission(new Permission("ancore.security.bypass.AntiTimer", PermissionDefault.OP));
        e = assertThrows(PermissionLoadError.class, InternalPermission::load);
        assertTrue(e.getMessage().contains("Misc Modules permission is empty"));
    }
}
