// Stand-in for the Minecraft server's API: only the members that AnarchyCore calls.
package org.bukkit.permissions;

public enum PermissionDefault {
    TRUE, FALSE, OP, NOT_OP;

    public boolean getValue(boolean op) {
        return this == TRUE || (this == OP && op) || (this == NOT_OP && !op);
    }

    /** plugin.yml's default: true, false, op or not op; op where none is given. */
    public static PermissionDefault getByName(Object name) {
        return name == null ? OP : valueOf(name.toString().toUpperCase().replace(' ', '_'));
    }
}
