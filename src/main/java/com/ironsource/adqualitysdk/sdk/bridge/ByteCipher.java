/*
 * These fields carry no logic; each user must hold lock while reading or writing them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Shared scratch state for string decoding, guarded by lock.
public final class ByteCipher {
    public static final Object lock = new Object();
    public static int index;
    public static int position;
}
