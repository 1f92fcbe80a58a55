/*
 * Holds one eagerly built shared instance with a single flag, which isEnabled reads without
 * synchronization; the field starts as false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Whether script nodes get a source-position tag (TrackingKey.create); off until something turns it on.
final class SettingsHolder {
    private static final SettingsHolder INSTANCE = new SettingsHolder();
    private boolean enabled;

    static SettingsHolder getInstance() {
        return INSTANCE;
    }

    boolean isEnabled() {
        return enabled;
    }
}
