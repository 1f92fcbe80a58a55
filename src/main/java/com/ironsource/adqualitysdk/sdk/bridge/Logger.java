/*
 * Builds log tags by prefixing a decoded constant to the caller's message. Info messages go to
 * AdQualityLogger; errors go to ErrorReporter together with a hash of the details and the
 * throwable. decode runs a 16-round TEA-style decryption over pairs of characters using four
 * static key characters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class Logger {
    // Opaque-predicate counters: oddCounter always stays odd and evenCounter always stays even.
    private static int oddCounter = 1;
    private static char key0 = 60918;
    private static int evenCounter;
    private static char key1 = 43006;
    private static char key3 = 61290;
    private static char key2 = 10212;

    /**
     * Prepends a decoded prefix to msg to form the tag and passes details unchanged to
     * AdQualityLogger.logInfo.
     */
    public static void logInfo(String msg, String details) {
        String tag = new StringBuilder()
                .append(decode("\u05f3\u18e0\u18eb\u339e", TextUtils.indexOf("", '0', 0, 0) + 5).intern())
                .append(msg).toString();
        AdQualityLogger.logInfo(tag, details);
        int i = evenCounter + 105;
        oddCounter = i % 128;
        if (i % 2 == 0) {
            try {
                ((Logger) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Delegates every error to reportError.
     */
    public static void logError(String msg, String details, Throwable error) {
        int i = evenCounter + 33;
        oddCounter = i % 128;
        int i1 = i % 2;
        reportError(msg, details, error);
        int i2 = evenCounter + 91;
        oddCounter = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int i3 = 29 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private static void reportError(String msg, String details, Throwable error) {
        String tag = new StringBuilder()
                .append(decode("\u05f3\u18e0\u0981\uff06", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4).intern())
                .append(msg).toString();
        // The hex string of details.hashCode() is sent as a grouping key, so details must be
        // non-null. For example, "a" hashes to 97 and is reported as "61".
        ErrorReporter.report(tag, details, Integer.toHexString(details.hashCode()), error, null, false);
        int i = evenCounter + 117;
        oddCounter = i % 128;
        if (i % 2 == 0) {
            try {
                ((Logger) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string constant and keeps the first length chars.
    private static String decode(String data, int length) {
        // Works on two characters at a time, so data must have even length and length must not
        // exceed it.
        char[] cArr = data != null ? data.toCharArray() : null;
        String result;
        synchronized (TeaCipherState.lock) {
            char[] cArr2 = new char[cArr.length];
            TeaCipherState.index = 0;
            char[] cArr3 = new char[2];
            while (TeaCipherState.index < cArr.length) {
                cArr3[0] = cArr[TeaCipherState.index];
                cArr3[1] = cArr[TeaCipherState.index + 1];
                int i6 = 58224;
                for (int round = 0; round < 16; round++) {
                    // Each round subtracts from one half a mix of the other half shifted left by 4
                    // and right by 5, added to key characters and the running sum. Char arithmetic
                    // wraps modulo 65536, so these subtractions undo the matching additions.
                    cArr3[1] -= cArr3[0] + i6 ^ (cArr3[0] << 4) + key0 ^ (cArr3[0] >>> 5) + key1;
                    cArr3[0] -= cArr3[1] + i6 ^ (cArr3[1] << 4) + key2 ^ (cArr3[1] >>> 5) + key3;
                    // The sum starts at 58224 and drops by 40503 each round, stepping back through
                    // the values used when the pair was encrypted.
                    i6 -= 40503;
                }
                cArr2[TeaCipherState.index] = cArr3[0];
                cArr2[TeaCipherState.index + 1] = cArr3[1];
                TeaCipherState.index += 2;
            }
            // Only the first length decoded characters are kept; the rest of the buffer is
            // dropped.
            result = new String(cArr2, 0, length);
        }
        return result;
    }
}
