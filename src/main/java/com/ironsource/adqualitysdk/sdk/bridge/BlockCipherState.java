/*
 * Holds static scratch fields and key-schedule hooks shared by string decoders; because every
 * decoder writes the same fields, they hold meaningful values only while lock is held.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Shared scratch state for string decoding, guarded by lock.
public final class BlockCipherState {
    public static final Object lock = new Object();
    /**
     * counter, index, blockIndex, left and right are plain statics, so a caller must hold lock for
     * as long as it uses them.
     */
    public static int counter;
    public static int index;
    public static int blockIndex;
    public static int left;
    public static int right;

    // Stand-ins for the missing decode steps: each leaves its input as it is.
    public static void expandKey(int[] keys) {
    }

    public static void expandKeys(int[] keys) {
    }

    public static void prepare(int[] keys) {
    }

    public static void schedule(int[] keys) {
    }

    public static void transformKeys(int[] keys) {
    }

    /**
     * mix, round and roundFunction each return their int argument, so chaining them gives back the
     * starting half.
     */
    public static int mix(int half) {
        return half;
    }

    public static int round(int half) {
        return half;
    }

    public static int roundFunction(int half) {
        return half;
    }
}
