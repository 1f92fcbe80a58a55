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
}
