package com.ironsource.adqualitysdk.sdk.bridge;

// The mediation SDK's adapters (IronSourceProvider builds them): ActiveHook when the
// class its spec names loads, StubHook otherwise. No file names classes or calls of this SDK for scripts, so
// each has only the calls every adapter has.
final class IronSourceHooks {
    private IronSourceHooks() {
    }

    static final class ActiveHook extends BaseAdapter {
        ActiveHook(String name, SdkHelper helper) {
            super(name, helper);
        }
    }

    static final class StubHook extends BaseAdapter {
        StubHook(String name, SdkHelper helper) {
            super(name, helper);
        }
    }
}
