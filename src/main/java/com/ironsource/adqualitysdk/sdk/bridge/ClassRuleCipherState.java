/*
 * Statics hold an index and left and right halves; both helpers return their input as it came in,
 * so roundFunction(5) gives 5 and reverseKeys keeps the key order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Shared scratch state for string decoding, guarded by lock.
public final class ClassRuleCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int left;
    public static int right;

    // Stand-ins for the missing decode steps: each leaves its input as it is.
    public static void reverseKeys(int[] keys) {
    }

    public static int roundFunction(int half) {
        return half;
    }
}
