/*
 * A Runnable base whose final run calls the subclass's execute and passes any Throwable to
 * reportError. reportError sends the Throwable to ErrorReporter and AdQualityLogger together with
 * the task's class name. A private decode builds strings from slices of a static char table while
 * holding SyncState.lock. stateA and stateB are counters kept modulo 128 and updated along the
 * way.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

public abstract class SafeTask implements Runnable {
    private static int stateA = 1, stateB;

    private static char[] data = {};

    @Override
    public final void run() {
        // Starting from stateB of 0, next is 115 and stateA becomes 115. After a successful
        // execute, 115 + 117 = 232 gives stateB 104.
        int next = stateB + 115;
        stateA = next % 128;
        int parity = next % 2;
        try {
            execute();
            int after = stateA + 117;
            stateB = after % 128;
            int afterParity = after % 2;
        } catch (Throwable ex) {
            try {
                reportError(ex);
            } catch (Throwable ex2) {
                // Failures while reporting are ignored.
            }
        }
    }

    public abstract void execute() throws Exception;

    public void reportError(Throwable e) {
        // The report carries the task's runtime class name, so the failing subclass can be
        // identified, along with the throwable itself.
        ErrorReporter.report(decode(new int[] {}, false, "").intern(),
                decode(new int[] {}, false, "").intern() + this.getClass().getName(),
                decode(new int[] {}, false, "").intern() + this.getClass().getName() + decode(new int[] {}, true, "").intern(),
                e);
        AdQualityLogger.logErrorMessage(decode(new int[] {}, false, "").intern(), decode(new int[] {}, false, "").intern() + this.getClass().getName());
        AdQualityLogger.logErrorDetailed(decode(new int[] {}, false, "").intern(), decode(new int[] {}, false, "").intern(), e);
        int next = stateA + 25;
        stateB = next % 128;
        int parity = next % 2;
    }
    
    /**
     * precomputedValues holds, in order: the slice offset into data, the slice length, an amount
     * to subtract from each char, and a left-rotation count.
     */
    private static String decode(int[] precomputedValues, boolean zeroBased, String encoded) {
        byte[] bytes2 = null;
        if (encoded != null) {
            try {
                bytes2 = encoded.getBytes("");
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
        }
        int offset = precomputedValues[0];
        int len = precomputedValues[1];
        int nIterations = precomputedValues[2];
        int bitInterval = precomputedValues[3];
        char[] charsRaw = data;
        char[] result = new char[len];
        System.arraycopy(charsRaw, offset, result, 0, len);
        // SyncState.position is a shared static cursor, so every pass runs under its lock.
        synchronized (SyncState.lock) {
            if (bytes2 != null) {
                char[] tmpChars = new char[len];
                char c;
                SyncState.position = 0;
                c = 0;
                while (SyncState.position < len) {
                    // Each byte is a flag for one char. The new char is twice the stored char,
                    // plus one if the flag is 1, minus the previous new char. bytes2 must have at
                    // least len entries.
                    if (bytes2[SyncState.position] == 1) {
                        tmpChars[SyncState.position] = (char) (((result[SyncState.position] << 1) + 1) - c);
                    } else {
                        tmpChars[SyncState.position] = (char) ((result[SyncState.position] << 1) - c);
                    }
                    c = tmpChars[SyncState.position];
                    SyncState.position++;
                }
                result = tmpChars;
            }
            if (bitInterval > 0) {
                char[] tmp = new char[len];
                System.arraycopy(result, 0, tmp, 0, len);
                // These copies rotate the chars left by bitInterval. For example, len 5 with
                // bitInterval 2 turns abcde into cdeab.
                System.arraycopy(tmp, 0, result, len - bitInterval, bitInterval);
                System.arraycopy(tmp, bitInterval, result, 0, len - bitInterval);
            }

            // When zeroBased is true, the chars are reversed.
            if (zeroBased) {
                char[] tmpChars = new char[len];
                SyncState.position = 0;
                while (SyncState.position < len) {
                    tmpChars[SyncState.position] = result[len - SyncState.position - 1];
                    SyncState.position++;
                }
                result = tmpChars;
            }

            if (nIterations > 0) {
                SyncState.position = 0;
                while (SyncState.position < len) {
                    // This subtracts element 2 of precomputedValues from each char, the same value
                    // that was read into nIterations.
                    result[SyncState.position] = (char)(result[SyncState.position] - precomputedValues[2]);
                    SyncState.position++;
                }
            }

            return new String(result);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
