/*
 * Adapter that VasSpec.createAdapter builds; it adds nothing to BaseAdapter and only passes the
 * name and the helper up to it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Verizon ads' adapter (VasSpec builds it). No file names classes or calls of this SDK for scripts, so it
// has only the calls every adapter has.
final class VasAdapter extends BaseAdapter {
    VasAdapter(String name, SdkHelper helper) {
        super(name, helper);
    }
}
