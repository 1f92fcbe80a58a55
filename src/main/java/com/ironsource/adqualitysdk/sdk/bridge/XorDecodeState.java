/*
 * Bundles a lock, three scratch ints and expand, which hands back the very array it was given, so
 * callers see their input unchanged and keep its identity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Shared scratch state for string decoding, guarded by lock.
public final class XorDecodeState {
    public static final Object lock = new Object();
    public static int index;
    public static int multiplier;
    public static int position;

    // Stand-ins for the missing decode steps: each leaves its input as it is.
    public static char[] expand(long key, char[] data, int seed) {
        return data;
    }
}
