/*
 * Counters, shift and rotate amounts and several char slots are plain statics, so two passes that
 * overlap without holding lock would corrupt each other.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Shared scratch state for string decoding, guarded by lock.
public final class CharDecodeState {
    public static final Object lock = new Object();
    public static int counter;
    public static int index;
    public static int position;
    public static int rotate;
    public static int shift;
    public static char ch;
    public static char current;
    public static char currentChar;
}
