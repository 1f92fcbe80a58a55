/*
 * Startup callback that InitTask registers with AppState. When run, it copies AppState's current
 * state into the owning task's dispatcher, writes a debug log entry, and then calls
 * EventDispatcher.reportStarted on that dispatcher. The private decode helper builds the log's tag
 * and message from a slice of the static character table, using four int parameters, an optional
 * mask string and a reverse flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

final class InitCallback implements StartupTask {
    // Control-flow counters; their values are never used.
    private static int flowCounter = 1;
    private static int flowResult;
    private static char[] data = {};
    private InitTask owner;

    InitCallback(InitTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() throws UnsupportedEncodingException {
        int step = flowCounter + 13;
        flowResult = step % 128;
        int parity = step % 2;
        // The state is read again when the callback fires rather than reusing the value InitTask
        // set before registering, so the dispatcher receives whatever AppState holds at this
        // moment.
        EventDispatcher.setStartupState(this.owner.dispatcher, AppState.getInstance().getState());
        AdQualityLogger.logDebugMessage(decode(new int[]{}, false,
                "").intern(),
                decode(new int[]{}, false,
                "")
                .intern());
        // This follows the state update, so whatever reportStarted does sees the refreshed state.
        EventDispatcher.reportStarted(this.owner.dispatcher);
        int nextStep = flowCounter + 63;
        flowResult = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Decodes an obfuscated string literal from the shared character table.
    private static String decode(int[] params, boolean reverse, String mask) throws UnsupportedEncodingException {
        byte[] maskBytes = mask != null ? mask.getBytes("") : null;
        String decoded;
        // Every step runs under ShiftCipherState.lock because the loop index is the shared static
        // ShiftCipherState.index, and concurrent callers would otherwise overwrite it.
        synchronized (ShiftCipherState.lock) {
            // params holds, in order: the start offset into data, the output length, an amount
            // subtracted from each char, and a left-rotation count.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = data;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            char[] unpacked;
            if (maskBytes != null) {
                unpacked = new char[length];
                ShiftCipherState.index = 0;
                char previous = '\0';
                // Each output char is twice the packed char minus the previous output char, plus
                // one where the mask byte is 1. For example, packed 5, previous 3 and mask byte 1
                // give 10 + 1 - 3 = 8.
                while (ShiftCipherState.index < length) {
                    if (maskBytes[ShiftCipherState.index] == 1) {
                        unpacked[ShiftCipherState.index] = (char) ((chars[ShiftCipherState.index] << 1) + 1 - previous);
                    } else {
                        unpacked[ShiftCipherState.index] = (char) ((chars[ShiftCipherState.index] << 1) - previous);
                    }
                    previous = unpacked[ShiftCipherState.index];
                    ShiftCipherState.index++;
                }
            } else {
                unpacked = chars;
            }
            // Rotates left by rotation places. With length 5 and rotation 2, copy[2..4] moves to
            // positions 0..2 and copy[0..1] moves to positions 3..4.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(unpacked, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, unpacked, split, rotation);
                System.arraycopy(copy, rotation, unpacked, 0, split);
            }
            char[] ordered;
            // Reversal writes into a fresh array, so unpacked itself is not reordered.
            if (reverse) {
                ordered = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    ordered[ShiftCipherState.index] = unpacked[length - ShiftCipherState.index - 1];
                    ShiftCipherState.index++;
                }
            } else {
                ordered = unpacked;
            }
            // The same amount, params[2], is subtracted from every char, and the char cast wraps
            // any result below zero.
            if (shift > 0) {
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    ordered[ShiftCipherState.index] = (char) (ordered[ShiftCipherState.index] - params[2]);
                    ShiftCipherState.index++;
                }
            }
            decoded = new String(ordered);
        }
        return decoded;
    }
}
