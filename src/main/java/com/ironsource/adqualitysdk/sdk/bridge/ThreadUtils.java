/*
 * Runs Runnables on Android's main thread or on one shared background thread through Handlers. The
 * main-thread Handler is built once at class load on Looper.getMainLooper(). The background
 * Handler is created on first use under a lock on the class, then reused. runOnMainThread runs
 * work in place when the caller is already on the main looper and otherwise posts it, while the
 * post methods queue work at once or after a delay. Most public methods also step two static
 * counters kept in the range 0 to 127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public class ThreadUtils {
    /**
     * stateSeedA and stateSeedB update each other: each method adds a constant to one and stores
     * the result modulo 128 in the other.
     */
    private static int stateSeedA;
    private static int stateSeedB;
    /**
     * Bound to the main looper in the static initializer, so it exists before any public method
     * can run.
     */
    private static Handler mainHandler;
    /**
     * Null until getBackgroundHandler first runs; reads and writes happen only while holding the
     * ThreadUtils class lock.
     */
    private static Handler backgroundHandler;
    /**
     * Set by initDecryptTables and read by decryptString to offset the table index, first
     * character and length.
     */
    private static int decryptKey;
    private static int decryptOffset;
    private static int decryptSeed;
    private static byte[] stringDataBytes;
    private static short[] stringDataShorts;

    static {
        stateSeedA = 1;
        stateSeedB = 0;
        // The tables must be filled before getBackgroundHandler can name its thread through
        // decryptString.
        initDecryptTables();
        mainHandler = new Handler(Looper.getMainLooper());
        // With stateSeedA at 1, next is 64, so stateSeedB becomes 64 and the parity test sees an
        // even value.
        int next = stateSeedA + 63;
        stateSeedB = next % 128;
        if (next % 2 != 0) {
            int crash = ((ThreadUtils)null).hashCode();
        }
    }

    /**
     * Returns the Handler built at class load, which every main-thread post method uses.
     */
    public static Handler getMainHandler() {
        int next = stateSeedB + 27;
        stateSeedA = next % 128;
        Handler handler;
        if (next % 2 != 1) {
            handler = mainHandler;
            int crash = ((ThreadUtils)null).hashCode();
        }
        else {
            return ThreadUtils.mainHandler;
        }

        return handler;
    }

    public static void runOnMainThread(Runnable runnable) {
        int next = stateSeedA + 25;
        stateSeedB = next % 128;
        next %= 2;

        // Comparing loopers detects the main thread; there the runnable finishes before this
        // method returns.
        if(Looper.myLooper() == Looper.getMainLooper()) {
            int inner = stateSeedA + 107;
            stateSeedB = inner % 128;
            if (inner % 2 != 0) {
                runnable.run();
                int crash = ((Object[]) null).length;
            }
            else {
                runnable.run();
            }
        }
        else {
            // Off the main thread the work is only queued, so callers cannot assume it has run
            // when this returns.
            ThreadUtils.postToMainThread(runnable);
            int after = stateSeedA + 113;
            stateSeedB = after % 128;
            int parity = after % 2;
        }
    }

    /**
     * Queues on the main looper even when called from the main thread, so the runnable runs after
     * the message being handled now.
     */
    public static void postToMainThread(Runnable runnable) {
        int next = stateSeedB + 43;
        stateSeedA = next % 128;
        if (next % 2 != 0) {
            ThreadUtils.getMainHandler().post(runnable);
        }
        else {
            ThreadUtils.getMainHandler().post(runnable);
            int crash = ((ThreadUtils)null).hashCode();
        }

        int after = stateSeedA + 1;
        stateSeedB = after % 128;
        if (after % 2 != 0) {
            int crash = ((ThreadUtils)null).hashCode();
        }
    }

    /**
     * The task goes to Handler.postDelayed, so SafeTask must be a Runnable; the delay is in
     * milliseconds.
     */
    public static void postToMainThreadDelayed(SafeTask task, long delayMillis) {
        int next = stateSeedB + 101;
        stateSeedA = next % 128;
        next %= 2;

        ThreadUtils.getMainHandler().postDelayed(task, delayMillis);
        int after = stateSeedA + 5;
        stateSeedB = after % 128;
        if (after % 2 != 0) {
            int crash = ((ThreadUtils)null).hashCode();
        }
    }

    /**
     * Goes through getBackgroundHandler, so the first call here starts the background thread.
     */
    public static void postToBackgroundThread(Runnable runnable) {
        int next = stateSeedB + 19;
        stateSeedA = next % 128;
        next %= 2;

        ThreadUtils.getBackgroundHandler().post(runnable);
        int after = stateSeedA + 3;
        stateSeedB = after % 128;
        if (after % 2 != 0) {
            int crash = ((ThreadUtils)null).hashCode();
        }
    }

    public static void postToBackgroundThreadDelayed(Runnable runnable, long delayMillis) {
        int next = stateSeedB + 81;
        stateSeedA = next % 128;
        next %= 2;

        ThreadUtils.getBackgroundHandler().postDelayed(runnable, delayMillis);
        int after = stateSeedB + 119;
        stateSeedA = after % 128;
        int parity = after % 2;
    }

    // Lazily creates the shared background handler thread.
    public static Handler getBackgroundHandler() {
        // The class lock keeps two concurrent first callers from creating two HandlerThreads.
        synchronized(ThreadUtils.class) {
            if(ThreadUtils.backgroundHandler == null) {
                HandlerThread thread = new HandlerThread(
                    ThreadUtils.decryptString(
                        1 + (TextUtils.lastIndexOf("", '0', 0, 0)) + 1290124419,
                        611821471 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (short) (KeyEvent.getDeadChar(0, 0)),
                        (byte) (KeyEvent.getDeadChar(0, 0) - 44),
                        -90 - (KeyEvent.normalizeMetaState(0))
                    ).intern());

                // The thread must be started before getLooper, which blocks until the new thread
                // has prepared its looper.
                thread.start();
                ThreadUtils.backgroundHandler = new Handler(thread.getLooper());
            }

            return ThreadUtils.backgroundHandler;
        }
    }

    // Decodes an obfuscated string constant as a chain of XOR-ed deltas.
    private static String decryptString(int start, int firstChar, short adjust, byte xorKey, int lengthSeed) {
        // The lock is needed because the decoder's working values live in XorDeltaState's shared
        // static fields.
        synchronized (XorDeltaState.lock) {
            StringBuilder builder = new StringBuilder();
            // decryptSeed is 100, so a lengthSeed of -101 gives -1, which selects a length read
            // from the table.
            int length = lengthSeed + decryptSeed;

            boolean lengthFromTable;
            if (length == -1) {
                lengthFromTable = true;
            } else {
                lengthFromTable = false;
            }

            if (lengthFromTable) {
                if (stringDataBytes != null) {
                    length = (byte) (stringDataBytes[ThreadUtils.decryptKey + start] + decryptSeed);
                } else {
                    length = (short) (stringDataShorts[ThreadUtils.decryptKey + start] + decryptSeed);
                }
            }

            // A length of zero or less skips the loop and returns an empty string.
            if (length > 0) {
                // The index starts at the last delta entry for this string, and the loop walks it
                // backward one entry per character.
                XorDeltaState.position = start + length - 2 + ThreadUtils.decryptKey + (lengthFromTable ? 1 : 0);
                XorDeltaState.keyByte = xorKey;
                XorDeltaState.currentChar = (char)(firstChar + decryptOffset);
                builder.append(XorDeltaState.currentChar);
                XorDeltaState.previousChar = XorDeltaState.currentChar;
                XorDeltaState.remaining = 1;
                while (XorDeltaState.remaining < length) {
                    if (stringDataBytes != null) {
                        byte entry = stringDataBytes[XorDeltaState.position--];
                        // Each character is the previous one plus the adjusted entry XOR the key;
                        // for example, previous 'a' (97) plus a result of 1 gives 'b'.
                        XorDeltaState.currentChar = (char)(XorDeltaState.previousChar + ((byte)(entry + adjust) ^ XorDeltaState.keyByte));
                    } else {
                        short entry = stringDataShorts[XorDeltaState.position--];
                        XorDeltaState.currentChar = (char)(XorDeltaState.previousChar + ((short)(entry + adjust) ^ XorDeltaState.keyByte));
                    }

                    builder.append(XorDeltaState.currentChar);
                    XorDeltaState.previousChar = XorDeltaState.currentChar;
                    XorDeltaState.remaining++;
                }
            }

            return builder.toString();
        }
    }

    /**
     * Called from the static initializer; it sets the offsets and the seed that decryptString adds
     * to its arguments.
     */
    static void initDecryptTables() {
        ThreadUtils.decryptKey = -1290124419;
        ThreadUtils.decryptOffset = -611821387;
        ThreadUtils.decryptSeed = 100;
        ThreadUtils.stringDataBytes = new byte[] {};
    }
}
