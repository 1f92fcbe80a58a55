/*
 * A public static lock object and two mutable public static ints, shared process-wide.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodeGlobals {
    public static final Object lock = new Object();

    public static int scratchA;
    public static int scratchB;
}
