package com.norrenor.projectoasis.anarchycore.exceptions;

/**
 * Copies only the wrapped exception's message into its own, not the cause.
 */
public class PermissionLoadError extends Exception {
    public PermissionLoadError(Exception e) {
        super("Exception occurred while loading Permission: " + e.getMessage());
    }
}
