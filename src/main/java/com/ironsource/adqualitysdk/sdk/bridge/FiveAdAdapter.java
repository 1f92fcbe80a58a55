/*
 * Passes its name and helper unchanged to BaseAdapter and adds no members.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Five's adapter (FiveAdSpec builds it). No file names classes or calls of this SDK for scripts, so it
// has only the calls every adapter has.
final class FiveAdAdapter extends BaseAdapter {
    FiveAdAdapter(String name, SdkHelper helper) {
        super(name, helper);
    }
}
