package com.ironsource.adqualitysdk.sdk.bridge;

// Hands out the settings of the running SDK.
final class Accessor {
    private Accessor() {
    }

    static ConfigEntry getSettings() {
        return AdQualitySdkManager.access$31300(AdQualitySdkManager.getInstance());
    }
}
