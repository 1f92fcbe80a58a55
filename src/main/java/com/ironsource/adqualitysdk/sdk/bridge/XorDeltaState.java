/*
 * Carries a decoder's running state between loop steps: the current and previous char, a position,
 * a remaining count and a key byte, all static and all starting at zero.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class XorDeltaState {
    /**
     * decodeString holds this lock for its whole run, because these shared static fields carry its
     * working state.
     */
    public static final Object lock = new Object();
    public static char currentChar = 0;
    public static char previousChar = 0;
    public static int position = 0;
    public static int remaining = 0;
    public static byte keyByte = 0;
}
