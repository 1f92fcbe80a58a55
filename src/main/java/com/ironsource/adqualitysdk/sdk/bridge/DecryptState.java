/*
 * Every field is static, so only one decode can use them at a time. A caller holds lock for the
 * whole decode, or two decodes would overwrite each other's cursors and characters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Shared scratch state for string decoding, guarded by lock.
public final class DecryptState {
    public static final Object lock = new Object();
    public static int index;
    public static int tempIndex;
    public static int countA;
    public static int countB;
    public static int cursorA;
    public static int cursorB;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;
    public static char first;
    public static char second;
    public static char sepChar;
    public static char padChar;
}
