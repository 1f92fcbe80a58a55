package com.ironsource.adqualitysdk.sdk.bridge;

// HyprMX's adapters: HostBindingC for offers (Counters.OfferSpec), HostBindingA for placements (Counters.PlacementSpec). No file names classes or calls of this SDK for scripts, so
// each has only the calls every adapter has.
final class HostBindings {
    private HostBindings() {
    }

    static final class HostBindingC extends BaseAdapter {
        HostBindingC(String name, SdkHelper helper) {
            super(name, helper);
        }
    }

    static final class HostBindingA extends BaseAdapter {
        HostBindingA(String name, SdkHelper helper) {
            super(name, helper);
        }
    }
}
