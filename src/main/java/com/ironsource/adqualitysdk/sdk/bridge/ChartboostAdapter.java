/*
 * Passes its name and helper straight to BaseAdapter and adds no calls or state of its own.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Chartboost's adapter (ChartboostSpec builds it). No file names classes or calls of this SDK for scripts, so it
// has only the calls every adapter has.
final class ChartboostAdapter extends BaseAdapter {
    ChartboostAdapter(String name, SdkHelper helper) {
        super(name, helper);
    }
}
