/*
 * Static logging front end over android.util.Log. Each public method forwards to one of five
 * sinks: error, warning, info, debug and verbose. A sink prints under getTag(tag) when
 * AdQualitySdkManager reports logging enabled. When logging is off, the error, info and debug
 * sinks print under getTag(levelTag) only if their checkLevel flag is set and the manager's log
 * level passes shouldPrintLog for that severity; verbose applies the level test without a flag,
 * and warning prints nothing. Before each step the two static counters are advanced, and their
 * parity picks the branch, which in some methods decides the checkLevel passed on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;
import android.util.Log;
import android.view.MotionEvent;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

public final class AdQualityLogger {

    // Counters that select the branch taken in each method
    private static int branchCounter = 0;
    /**
     * Each update stores (other counter + constant) % 128, so both stay in 0..127; for example,
     * getLogLevel with branchSeed 127 sets branchCounter to (127 + 1) % 128 = 0.
     */
    private static int branchSeed = 1;

    // Round keys used by decryptString
    private static int[] keyTable = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Reads the configured level from the manager singleton; the sinks test it with shouldPrintLog
     * only when global logging is off.
     */
    private static ISAdQualityLogLevel getLogLevel() {
        int i = branchSeed;
        int i2 = i + 1;
        branchCounter = i2 % 128;
        boolean isEven = true;
        if (i2 % 2 != 0) {
            isEven = false;
        }
        if (isEven) {
            return AdQualitySdkManager.getInstance().getLogLevel();
        }
        ISAdQualityLogLevel logLevel = AdQualitySdkManager.getInstance().getLogLevel();
        try {
            ((AdQualityLogger) null).superHashCode();
        } catch (Throwable th) {
            throw th;
        }
        return logLevel;
    }

    /**
     * Manager-wide switch that every sink checks first; true makes the sink print whatever the
     * level or checkLevel.
     */
    private static boolean isLoggingEnabled() {
        int i = branchCounter;
        int i2 = i + 33;
        branchSeed = i2 % 128;
        boolean isOdd = true;
        if (i2 % 2 == 0) {
            isOdd = false;
        }
        if (isOdd) {
            return AdQualitySdkManager.getInstance().isLoggingEnabled();
        }
        boolean enabled = AdQualitySdkManager.getInstance().isLoggingEnabled();
        try {
            ((AdQualityLogger) null).superHashCode();
        } catch (Throwable th) {
            throw th;
        }
        return enabled;
    }

    /**
     * Error with no throwable; the checkLevel used depends on counter parity inside
     * logErrorWithThrowable.
     */
    public static void logError(String tag, String message) {
        int i = branchSeed;
        int i2 = i + 95;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        logErrorWithThrowable(tag, message, null);
        int i4 = branchSeed;
        int i5 = i4 + 89;
        branchCounter = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * checkLevel comes from parity: with branchCounter 0, 0 + 11 = 11 is odd, so the level
     * fallback is on; with branchCounter 1, 12 is even, and the error prints only while logging is
     * globally enabled.
     */
    public static void logErrorWithThrowable(String tag, String message, Throwable throwable) {
        int i = branchCounter;
        int i2 = i + 11;
        branchSeed = i2 % 128;
        boolean isOdd = true;
        if (i2 % 2 == 0) {
            isOdd = false;
        }
        if (isOdd) {
            logErrorInternal(tag, tag, message, throwable, true);
        } else {
            logErrorInternal(tag, tag, message, throwable, false);
        }
    }

    /**
     * Error with no throwable that prints only while logging is globally enabled, because
     * logErrorDetailed passes checkLevel false.
     */
    public static void logErrorMessage(String tag, String message) {
        int i = branchCounter;
        int i2 = i + 59;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        logErrorDetailed(tag, message, null);
        int i4 = branchSeed;
        int i5 = i4 + 11;
        branchCounter = i5 % 128;
        int i6 = i5 % 2;
    }

    public static void logErrorDetailed(String tag, String message, Throwable throwable) {
        int i = branchCounter;
        int i2 = i + 41;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        logErrorInternal(tag, tag, message, throwable, false);
        int i4 = branchCounter;
        int i5 = i4 + 41;
        branchSeed = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Logs at error severity through logWithFlagAndTag, with the caller's checkLevel and the same
     * tag in both roles.
     */
    public static void logWithFlag(String tag, String message, boolean checkLevel) {
        int i = branchSeed;
        int i2 = i + 17;
        branchCounter = i2 % 128;
        boolean isEven = true;
        if (i2 % 2 != 0) {
            isEven = false;
        }
        if (isEven) {
            logWithFlagAndTag(tag, tag, message, checkLevel);
        } else {
            logWithFlagAndTag(tag, tag, message, checkLevel);
            try {
                ((AdQualityLogger) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i3 = branchCounter;
        int i4 = i3 + 13;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            try {
                ((AdQualityLogger) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * One of only two entries that let the caller give a separate levelTag, which is used only on
     * the level-gated path.
     */
    public static void logWithFlagAndTag(String tag, String levelTag, String message, boolean checkLevel) {
        int i = branchSeed;
        int i2 = i + 73;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        logErrorInternal(tag, levelTag, message, null, checkLevel);
        int i4 = branchCounter;
        int i5 = i4 + 99;
        branchSeed = i5 % 128;
        if (i5 % 2 == 0) {
            try {
                ((AdQualityLogger) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Error with a throwable where the caller fixes checkLevel; both parity branches make the same
     * call.
     */
    public static void logErrorOptional(String tag, String message, Throwable throwable, boolean checkLevel) {
        int i = branchCounter;
        int i2 = i + 105;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            logErrorInternal(tag, tag, message, throwable, checkLevel);
        } else {
            logErrorInternal(tag, tag, message, throwable, checkLevel);
            try {
                ((AdQualityLogger) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i4 = branchCounter;
        int i5 = i4 + 79;
        branchSeed = i5 % 128;
        int i6 = i5 % 2;
    }

    private static void logErrorInternal(String tag, String levelTag, String message, Throwable throwable, boolean checkLevel) {
        int i;
        int i2 = branchSeed;
        int i3 = i2 + 37;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        // The sentinel 66 marks logging enabled and 83 marks it disabled; only 83 falls through to
        // the level-gated print.
        if (isLoggingEnabled()) {
            i = 66;
        } else {
            i = 83;
        }
        if (i != 83) {
            Log.e(getTag(tag), message, throwable);
            return;
        }
        // With logging off, nothing prints unless checkLevel is true and the configured level
        // admits ERROR, and the tag then comes from levelTag instead of tag.
        if (checkLevel) {
            int i5 = branchSeed;
            int i6 = i5 + 121;
            branchCounter = i6 % 128;
            int i7 = i6 % 2;
            if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
                Log.e(getTag(levelTag), message, throwable);
            }
        }
    }

    /**
     * Warnings have no level fallback: logWarningInternal prints only while logging is globally
     * enabled.
     */
    public static void logWarning(String tag, String message) {
        int i = branchSeed;
        int i2 = i + 125;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        logWarningInternal(tag, message);
        int i4 = branchSeed;
        int i5 = i4 + 51;
        branchCounter = i5 % 128;
        int i6 = i5 % 2;
    }

    private static void logWarningInternal(String tag, String message) {
        int i = branchCounter;
        int i2 = i + 117;
        branchSeed = i2 % 128;
        // Both parity branches return early when logging is disabled, so Log.w is reached only
        // when it is enabled.
        if (i2 % 2 != 0) {
            if (!isLoggingEnabled()) {
                return;
            }
        } else {
            boolean isLoggingEnabled = isLoggingEnabled();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
            if (!isLoggingEnabled) {
                return;
            }
        }
        Log.w(getTag(tag), message);
        int i5 = branchSeed;
        int i6 = i5 + 55;
        branchCounter = i6 % 128;
        int i7 = i6 % 2;
    }

    /**
     * checkLevel is true when branchCounter + 97 is odd; for example, branchCounter 0 gives 97 and
     * turns the level fallback on.
     */
    public static void logInfoEnabled(String tag, String message) {
        int i = branchCounter;
        int i2 = i + 97;
        branchSeed = i2 % 128;
        boolean isOdd = true;
        if (i2 % 2 == 0) {
            isOdd = false;
        }
        if (isOdd) {
            logInfoInternal(tag, tag, message, true);
        } else {
            logInfoInternal(tag, tag, message, false);
        }
    }

    /**
     * checkLevel is the even test of branchCounter + 11, the opposite of logErrorWithThrowable's
     * odd test on the same sum: branchCounter 1 gives 12 and turns the fallback on.
     */
    public static void logInfo(String tag, String message) {
        int i = branchCounter;
        int i2 = i + 11;
        branchSeed = i2 % 128;
        logInfoInternal(tag, tag, message, i2 % 2 == 0);
    }

    private static void logInfoInternal(String tag, String levelTag, String message, boolean checkLevel) {
        int i;
        if (isLoggingEnabled()) {
            i = 54;
        } else {
            i = 49;
        }
        // 49 means logging is disabled; INFO then prints under levelTag only if checkLevel is set
        // and the level allows it.
        if (i != 54) {
            if (checkLevel) {
                int i2 = branchSeed;
                int i3 = i2 + 23;
                branchCounter = i3 % 128;
                int i4 = i3 % 2;
                if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
                    Log.i(getTag(levelTag), message);
                    return;
                }
                return;
            }
            return;
        }
        Log.i(getTag(tag), message);
        int i5 = branchCounter;
        int i6 = i5 + 121;
        branchSeed = i6 % 128;
        if (i6 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Debug message without a value, sent through logDebugInternal so the level fallback applies.
     */
    public static void logDebugMessage(String tag, String message) {
        int i = branchSeed;
        int i2 = i + 73;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        if (i3 != 0) {
            logDebugInternal(tag, tag, message, null);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            logDebugInternal(tag, tag, message, null);
        }
        int i4 = branchSeed;
        int i5 = i4 + 51;
        branchCounter = i5 % 128;
        int i6 = i5 % 2;
        if (i6 != 0) {
            int i7 = 54 / 0;
        }
    }

    /**
     * Debug message with a value appended, sent through logDebugInternal with the level fallback
     * on.
     */
    public static void logDebugObject(String tag, String message, Object value) {
        int i = branchSeed;
        int i2 = i + 37;
        branchCounter = i2 % 128;
        boolean isEven = true;
        if (i2 % 2 != 0) {
            isEven = false;
        }
        if (isEven) {
            logDebugInternal(tag, tag, message, value);
        } else {
            logDebugInternal(tag, tag, message, value);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Fixes checkLevel to true; logDebugWithObject fixes it to false instead.
     */
    private static void logDebugInternal(String tag, String levelTag, String message, Object value) {
        int i = branchSeed;
        int i2 = i + 77;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        logDebugFull(tag, levelTag, message, value, true);
        int i4 = branchSeed;
        int i5 = i4 + 61;
        branchCounter = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Debug message without a value that prints only while logging is globally enabled.
     */
    public static void logDebugFormatted(String tag, String message) {
        int i = branchCounter;
        int i2 = i + 57;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            logDebugWithObject(tag, message, null);
            int i3 = 19 / 0;
        } else {
            logDebugWithObject(tag, message, null);
        }
        int i4 = branchCounter;
        int i5 = i4 + 41;
        branchSeed = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * checkLevel is false, so with logging disabled the message is dropped whatever the level.
     */
    public static void logDebugWithObject(String tag, String message, Object value) {
        int i = branchCounter;
        int i2 = i + 17;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        logDebugFull(tag, tag, message, value, false);
        int i4 = branchSeed;
        int i5 = i4 + 5;
        branchCounter = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * The value is appended before the enabled test, so both print paths emit the same text.
     */
    public static void logDebugFull(String tag, String levelTag, String message, Object value, boolean checkLevel) {
        boolean isOdd;
        int i = branchSeed;
        int i2 = i + 11;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        boolean enabled = true;
        if (i3 != 0) {
            isOdd = true;
        } else {
            isOdd = false;
        }
        if (isOdd) {
            try {
                int i4 = 72 / 0;
                if (value != null) {
                    message = message + decryptString(new int[]{484980617, -884846292}, -MotionEvent.axisFromString("")).intern() + value.toString();
                }
            } catch (Throwable th) {
                throw th;
            }
        } else if (value != null) {
            message = message + decryptString(new int[]{484980617, -884846292}, -MotionEvent.axisFromString("")).intern() + value.toString();
        }
        if (!isLoggingEnabled()) {
            enabled = false;
        }
        if (enabled) {
            int i5 = branchCounter;
            int i6 = i5 + 103;
            branchSeed = i6 % 128;
            int i7 = i6 % 2;
            Log.d(getTag(tag), message);
            return;
        }
        // Fallback when logging is off: it needs both checkLevel and a level that admits DEBUG,
        // and it uses levelTag.
        if (checkLevel && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
            int i8 = branchCounter;
            int i9 = i8 + 15;
            branchSeed = i9 % 128;
            int i10 = i9 % 2;
            Log.d(getTag(levelTag), message);
            int i11 = branchCounter;
            int i12 = i11 + 1;
            branchSeed = i12 % 128;
            int i13 = i12 % 2;
        }
    }

    /**
     * Verbose always has the level fallback, since logVerboseInternal takes no checkLevel
     * parameter.
     */
    public static void logVerboseMessage(String tag, String message) {
        int i = branchCounter;
        int i2 = i + 73;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        logVerboseInternal(tag, tag, message);
        int i4 = branchCounter;
        int i5 = i4 + 25;
        branchSeed = i5 % 128;
        if (i5 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    private static void logVerboseInternal(String tag, String levelTag, String message) {
        int i2 = branchCounter;
        int i3 = i2 + 85;
        branchSeed = i3 % 128;
        boolean isLoggingEnabled;
        if (i3 % 2 == 0) {
            isLoggingEnabled = isLoggingEnabled();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            isLoggingEnabled = isLoggingEnabled();
        }
        if (isLoggingEnabled) {
            int i4 = branchCounter;
            int i5 = i4 + 67;
            branchSeed = i5 % 128;
            int i6 = i5 % 2;
            Log.v(getTag(tag), message);
            return;
        }
        // With logging disabled, the configured level alone decides whether VERBOSE prints, under
        // levelTag.
        if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            Log.v(getTag(levelTag), message);
        }
        int i7 = branchCounter;
        int i8 = i7 + 59;
        branchSeed = i8 % 128;
        if (i8 % 2 == 0) {
            try {
                ((AdQualityLogger) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Builds the Log tag as a fixed decoded prefix followed by tag; the prefix is decoded and
     * interned on every call.
     */
    private static String getTag(String tag) {
        StringBuilder sb = new StringBuilder();
        sb.append(decryptString(new int[]{-1512892368, 1168578626, 1783325660, -2131475297, 1238152236, 1932917851,
                110662843, -1513549003, -901653049, -1689253751, -1599794571, 1424513587},
                AndroidCharacter.getMirror('0') - 26).intern());
        sb.append(tag);
        String result = sb.toString();
        int i = branchSeed;
        int i2 = i + 85;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 59 / 0;
        }
        return result;
    }

    // Decodes an obfuscated string: each pair of ints is one 16-round Feistel block
    private static String decryptString(int[] encoded, int length) {
        String str;
        // Holds BlockCipherState.lock for the whole decode, because counter, left and right are
        // static fields of that class used as the loop's working state.
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            // Two chars per int, so a 12-int input yields 24 chars, of which the first length
            // become the result. encoded must have even length, since each step reads two ints,
            // and a length above the buffer size makes the String constructor throw.
            char[] output = new char[encoded.length << 1];
            // Works on a clone so schedule's use of the array touches the copy, and each call
            // starts again from keyTable.
            int[] roundKeys = (int[]) keyTable.clone();
            BlockCipherState.counter = 0;
            while (BlockCipherState.counter < encoded.length) {
                // Splits the two ints into four 16-bit chars; the char casts drop the sign bits,
                // so the rebuild below yields the same two ints.
                block[0] = (char) (encoded[BlockCipherState.counter] >> 16);
                block[1] = (char) encoded[BlockCipherState.counter];
                block[2] = (char) (encoded[BlockCipherState.counter + 1] >> 16);
                block[3] = (char) encoded[BlockCipherState.counter + 1];
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                BlockCipherState.schedule(roundKeys);
                // Each of the sixteen rounds XORs left with the round key, sets right to mix(left)
                // ^ right, then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    BlockCipherState.right = BlockCipherState.mix(BlockCipherState.left ^= roundKeys[round]) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                // Undoes the last swap, then XORs right with key 16 and left with key 17.
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right = swap ^ roundKeys[16];
                BlockCipherState.left ^= roundKeys[17];
                int[] halves = {BlockCipherState.left, BlockCipherState.right};
                block[0] = (char) (BlockCipherState.left >>> 16);
                block[1] = (char) BlockCipherState.left;
                block[2] = (char) (BlockCipherState.right >>> 16);
                block[3] = (char) BlockCipherState.right;
                BlockCipherState.schedule(roundKeys);
                // Writes the block's four chars from index 2 * counter, so counter 0 and then 2
                // fill positions 0..3 and then 4..7.
                output[BlockCipherState.counter << 1] = block[0];
                output[(BlockCipherState.counter << 1) + 1] = block[1];
                output[(BlockCipherState.counter << 1) + 2] = block[2];
                output[(BlockCipherState.counter << 1) + 3] = block[3];
                BlockCipherState.counter += 2;
            }
            str = new String(output, 0, length);
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
