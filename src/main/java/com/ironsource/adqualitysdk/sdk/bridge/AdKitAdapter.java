/*
 * A BaseAdapter that passes its name and helper to the base constructor and adds nothing else.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Snap AdKit's adapter (AdKitSpec builds it). No file names classes or calls of this SDK for scripts, so it
// has only the calls every adapter has.
final class AdKitAdapter extends BaseAdapter {
    AdKitAdapter(String name, SdkHelper helper) {
        super(name, helper);
    }
}
