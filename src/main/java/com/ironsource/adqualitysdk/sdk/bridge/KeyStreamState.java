/*
 * Static-only holder; callers must hold lock while using sharedInt or sharedChar.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Shared scratch state for string decoding, guarded by lock.
public final class KeyStreamState {
    public static final Object lock = new Object();
    public static int sharedInt;
    public static char sharedChar;
}
