/*
 * Static counter and halves read and written by callers that hold lock; no field is reset here, so
 * each caller must set them before reading.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Shared scratch state for string decoding, guarded by lock.
public final class NodeCipherState {
    public static final Object lock = new Object();
    public static int counter;
    public static int left;
    public static int right;

    // Stand-ins for the missing decode steps: each leaves its input as it is.
    public static void rotateKeys(int[] keys) {
    }

    public static int mixRound(int half) {
        return half;
    }
}
