/*
 * Counters, cursors and two characters shared by callers that hold lock; no field is reset here,
 * so each user sets them first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Shared scratch state for string decoding, guarded by lock.
public final class PreparedDecodeState {
    public static final Object lock = new Object();
    public static int tempIndex;
    public static int countA;
    public static int countB;
    public static int cursorA;
    public static int cursorB;
    public static char sepChar;
    public static char padChar;
}
