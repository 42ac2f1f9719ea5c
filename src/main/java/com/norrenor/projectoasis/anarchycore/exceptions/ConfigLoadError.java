package com.norrenor.projectoasis.anarchycore.exceptions;

/**
 * Checked exception with a fixed message and no cause attached.
 */
public class ConfigLoadError extends Exception {
    public ConfigLoadError() {
        super("Unable to load configuration");
    }
}
