/*
 * Holds static cursor fields that callers use under lock. Its three char-array methods ignore key
 * and seed and return the same array object they are given, so any later code changes the caller's
 * own array.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Shared scratch state for string decoding, guarded by lock.
public final class StringCrypto {
    public static final Object lock = new Object();
    public static int counter;
    public static int cursor;
    public static int idx;
    public static int index;
    public static int offset;
    public static int position;
    public static int step;
    public static int tempIndex;

    // Stand-ins for the missing decode steps: each leaves its input as it is.
    public static char[] transform(long key, char[] data, int seed) {
        return data;
    }

    public static char[] decodeChars(long key, char[] data, int seed) {
        return data;
    }

    public static char[] decryptChars(long key, char[] data, int seed) {
        return data;
    }
}
