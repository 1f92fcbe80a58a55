/*
 * Static lock, int and char kept in one place for shared use.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SharedState {
    public static final Object lock = new Object();
    public static int sharedInt;
    public static char sharedChar;
}
