/*
 * Static-only holder whose getSettings looks up the manager singleton on each call and returns its
 * config entry, with no caching.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Hands out the settings of the running SDK.
final class SdkSettings {
    private SdkSettings() {
    }

    static ConfigEntry getSettings() {
        return AdQualitySdkManager.configEntryOf(AdQualitySdkManager.getInstance());
    }
}
