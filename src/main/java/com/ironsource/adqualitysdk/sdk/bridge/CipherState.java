package com.ironsource.adqualitysdk.sdk.bridge;

// Shared scratch state for string decoding, guarded by lock.
public final class CipherState {
    public static int index;
    public static int count;
    public static char firstChar;
    public static int offset;
    public static int length;
    public static char secondChar;
    public static int key;
    public static final Object lock = new Object();
    public static int position;

    // Stand-ins for the missing first decode stage: each returns its input as it is.
    public static char[] transform(long key, char[] data, int seed) {
        return data;
    }

    public static char[] decode(long key, char[] data, int seed) {
        return data;
    }
}
