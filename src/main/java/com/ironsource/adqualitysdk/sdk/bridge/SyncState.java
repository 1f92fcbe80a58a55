/*
 * A shared lock and static cursor fields for the decode loops; position should only be touched
 * while holding the lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SyncState {
    public static final Object lock = new Object();
    public static int position;
    public static int index;
    public static int multiplier;
}
