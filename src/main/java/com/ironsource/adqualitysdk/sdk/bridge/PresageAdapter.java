/*
 * Hands its name and helper straight to BaseAdapter and overrides nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Presage's adapter (PresageSpec builds it). No file names classes or calls of this SDK for scripts, so it
// has only the calls every adapter has.
final class PresageAdapter extends BaseAdapter {
    PresageAdapter(String name, SdkHelper helper) {
        super(name, helper);
    }
}
