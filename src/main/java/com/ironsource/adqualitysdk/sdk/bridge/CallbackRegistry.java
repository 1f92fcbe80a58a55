package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Handed by the SDK to each WebBridgeController, which passes it on to the AdTrackers it creates.
 */
public final class CallbackRegistry {
}
