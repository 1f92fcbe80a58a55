/*
 * Statics hold a key, counters and the current and previous char, so a whole pass must run under
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Shared scratch state for string decoding, guarded by lock.
public final class ChainCipherState {
    public static final Object lock = new Object();
    public static int count;
    public static int position;
    public static int key;
    public static char current;
    public static char previous;
}
