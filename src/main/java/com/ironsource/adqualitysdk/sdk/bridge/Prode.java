package com.ironsource.adqualitysdk.sdk.bridge;

// Whether a shrinker renamed the app's classes (this one among them). Then the networks' SDK classes
// can't be found by name, only through the class literals the specs hold.
final class Prode {
    private static final boolean RENAMED = !Prode.class.getName().endsWith(".Prode");

    private Prode() {
    }

    static boolean isEnabled() {
        return RENAMED;
    }

    static boolean getThreads() {
        return RENAMED;
    }
}
