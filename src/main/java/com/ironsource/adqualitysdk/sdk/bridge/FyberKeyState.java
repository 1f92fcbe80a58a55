package com.ironsource.adqualitysdk.sdk.bridge;

// Shared scratch state for string decoding, guarded by lock.
public final class FyberKeyState {
    public static final Object lock = new Object();
    public static int busyCount;
    public static int flagA;
    public static int sharedInt;
    public static char current;
    public static char flagB;
    public static char sharedChar;
}
