package com.ironsource.adqualitysdk.sdk.bridge;

// Shared scratch state for string decoding, guarded by lock.
public final class FairBidKeyState {
    public static final Object lock = new Object();
    public static int busyCount;
    public static int busyCountEsc;
    public static int scratchA;
    public static int scratchB;
}
