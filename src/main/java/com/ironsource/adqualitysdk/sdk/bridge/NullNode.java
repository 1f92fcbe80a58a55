/*
 * Supplies a Node that ignores its inputs and yields an empty ScriptResult, and whose toString
 * decodes its text from a four-entry static table. guardCounter and guardIndex are rewritten by
 * every method, and their parity picks the branch taken in getInstance and toString. decodeString
 * serializes on DecodeState.lock because its loop position is a shared static field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;

/**
 * A Node whose compute always gives a new empty result. One shared instance is built when the
 * class loads, and getInstance returns it.
 */
public final class NullNode extends Node {
    /**
     * Both counters stay in 0 to 127, since every assignment takes a non-negative sum modulo 128.
     */
    private static int guardCounter;
    private static int guardIndex;
    private static NullNode INSTANCE;
    private static long decodeKey;
    private static char[] encodedChars;

    static {
        guardCounter = 1;
        // The tables must be filled before the first toString call can decode from them, so this
        // runs before the instance is created.
        initTables();
        INSTANCE = new NullNode();
        // Nothing has written guardIndex yet, so it is still 0 and guardCounter becomes 27.
        guardCounter = (guardIndex + 27) % 128;
    }

    public NullNode() {
        // Uses a key with an empty name and -1, the same for every instance.
        super(TrackingKey.create("", -1));
    }

    public static synchronized NullNode getInstance() {
        int guard = guardIndex + 15;
        guardCounter = guard % 128;
        NullNode handler;
        // Right after class load guardIndex is 0, so guard is 15, odd, and INSTANCE is returned;
        // after a toString call guardIndex is guardCounter + 55 modulo 128, so guard then has the
        // same parity as guardCounter.
        if (guard % 2 != 0) {
            handler = INSTANCE;
        } else {
            handler = INSTANCE;
            // Deliberate call on null; throws NullPointerException.
            ((NullNode) null).superHashCode();
        }
        return handler;
    }

    @Override
    public final ScriptResult compute(Scope scope, AdTracker tracker) {
        // The arguments are ignored. Each call returns a new ScriptResult(null), so callers can
        // change it without affecting later calls.
        ScriptResult adAdapterResult = new ScriptResult(null);
        guardCounter = (guardIndex + 83) % 128;
        return adAdapterResult;
    }

    @Override
    public final String toString() {
        // The guardIndex written here is overwritten before returning, so toString leaves
        // guardCounter unchanged and guardIndex at guardCounter + 55 modulo 128.
        int guard = guardCounter + 33;
        guardIndex = guard % 128;
        int offset;
        int length;
        int key;
        // Right after class load guardCounter is 27, so guard is 60, even, and this branch runs.
        if (guard % 2 == 0) {
            offset = TextUtils.indexOf("", "");
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime is positive once the device has been up past its first millisecond,
            // so on this branch length is 5 - 1 = 4, the whole table.
            length = 5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            long threadTime = SystemClock.currentThreadTimeMillis();
            // A thread time of zero or more yields a key of 1 + 661 = 662.
            key = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 661;
        } else {
            offset = TextUtils.indexOf("", "");
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // With elapsedRealtime above 1 the shift is 1, so length is 5 >>> 1 = 2.
            length = 5 >>> (elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1);
            long threadTime = SystemClock.currentThreadTimeMillis();
            // A thread time of zero or more yields a key of 1 * 16637 = 16637.
            key = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) * 16637;
        }
        // The result is interned, so repeated calls return the same String instance for equal
        // text.
        final String decoded = decodeString(offset, length, (char) key).intern();
        guardIndex = (guardCounter + 55) % 128;
        return decoded;
    }

    // Decodes a run of the character table by XOR with the position and key.
    private static String decodeString(int offset, int length, char key) {
        // DecodeState.index is a shared static, so the lock keeps concurrent decodes from
        // advancing each other's position.
        synchronized (DecodeState.lock) {
            char[] decoded = new char[length];
            // Reset inside the lock, so each decode starts at position 0 whatever an earlier
            // caller left behind.
            DecodeState.index = 0;
            while (true) {
                if (DecodeState.index < length) {
                    // offset + length must stay within encodedChars, which has four entries.
                    // Otherwise the array access throws.
                    decoded[DecodeState.index] = (char) (encodedChars[DecodeState.index + offset] ^ (DecodeState.index * decodeKey) ^ key);
                    DecodeState.index++;
                } else {
                    return new String(decoded);
                }
            }
        }
    }

    static void initTables() {
        encodedChars = new char[]{'\u02f8', '\ubd48', '\u7dac', '\u3dfb'};
        decodeKey = 573249200689430443L;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
