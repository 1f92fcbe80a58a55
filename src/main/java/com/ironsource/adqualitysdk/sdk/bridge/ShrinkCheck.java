/*
 * Works out once, when the class loads, whether its own name still ends in ShrinkCheck; both
 * accessors return that same stored flag. If the class was renamed to something like a.b, the flag
 * is true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Whether a shrinker renamed the app's classes (this one among them). Then the networks' SDK classes
// can't be found by name, only through the class literals the specs hold.
final class ShrinkCheck {
    private static final boolean RENAMED = !ShrinkCheck.class.getName().endsWith(".ShrinkCheck");

    private ShrinkCheck() {
    }

    static boolean isEnabled() {
        return RENAMED;
    }

    static boolean classesRenamed() {
        return RENAMED;
    }
}
