/*
 * Counters, char slots and key bytes are plain statics that nothing here resets, so each user sets
 * its own starting values while holding lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Shared scratch state for string decoding, guarded by lock.
public final class ClickDecodeState {
    public static final Object lock = new Object();
    public static int i;
    public static int pos;
    public static int position;
    public static int remaining;
    public static char c;
    public static char prev;
    public static char currentChar;
    public static char previousChar;
    public static byte k;
    public static byte keyByte;
}
