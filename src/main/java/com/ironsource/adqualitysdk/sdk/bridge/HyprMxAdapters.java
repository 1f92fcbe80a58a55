/*
 * Groups two BaseAdapter subclasses that only forward a name and a helper. The private constructor
 * keeps the holder itself from being instantiated, and the two adapters differ only by their type.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// HyprMX's adapters: OfferAdapter for offers (Counters.OfferSpec), PlacementAdapter for placements (Counters.PlacementSpec). No file names classes or calls of this SDK for scripts, so
// each has only the calls every adapter has.
final class HyprMxAdapters {
    private HyprMxAdapters() {
    }

    static final class OfferAdapter extends BaseAdapter {
        OfferAdapter(String name, SdkHelper helper) {
            super(name, helper);
        }
    }

    static final class PlacementAdapter extends BaseAdapter {
        PlacementAdapter(String name, SdkHelper helper) {
            super(name, helper);
        }
    }
}
