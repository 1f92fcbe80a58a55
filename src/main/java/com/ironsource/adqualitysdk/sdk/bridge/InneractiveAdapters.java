package com.ironsource.adqualitysdk.sdk.bridge;

// Inneractive's adapters (InneractiveSpecs.InneractiveProvider builds them): SdkPresentAdapter
// when the class its spec names loads, SdkAbsentAdapter otherwise. No file names classes or calls of this SDK for scripts, so
// each has only the calls every adapter has.
final class InneractiveAdapters {
    private InneractiveAdapters() {
    }

    static final class SdkPresentAdapter extends BaseAdapter {
        SdkPresentAdapter(String name, SdkHelper helper) {
            super(name, helper);
        }
    }

    static final class SdkAbsentAdapter extends BaseAdapter {
        SdkAbsentAdapter(String name, SdkHelper helper) {
            super(name, helper);
        }
    }
}
