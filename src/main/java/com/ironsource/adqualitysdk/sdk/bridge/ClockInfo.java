/*
 * Immutable value object: the constructor stores three longs and the getters return them as given,
 * with no conversion or validation, so a zero or negative value passes through unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// The server clock as the config reported it: the synced time (0 if none), and the local
// elapsed time and the remote time taken at the same moment.
final class ClockInfo {
    private final long syncValue;
    private final long elapsed;
    private final long remote;

    ClockInfo(long syncValue, long elapsed, long remote) {
        this.syncValue = syncValue;
        this.elapsed = elapsed;
        this.remote = remote;
    }

    long getSyncValue() {
        return syncValue;
    }

    long getElapsed() {
        return elapsed;
    }

    long getRemote() {
        return remote;
    }
}
