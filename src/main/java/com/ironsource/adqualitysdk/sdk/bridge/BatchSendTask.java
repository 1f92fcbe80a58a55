/*
 * Background step that sends the loader's pending batch through EventReporter.sendBatch. If
 * sending throws, the error is logged with two decoded strings and EventReporter.retryLater is
 * given the loader, so a failed send is tried again instead of dropped. count and index step each
 * other modulo 128 and choose between two calls to the same sendBatch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.view.ViewConfiguration;

final class BatchSendTask extends BaseTask {
    private CheckCallback checkCallback;

    private static int count = 1;
    private static int index;
    /**
     * Key mixed into every character that decodeString produces.
     */
    private static long key = -5994585425181552520L;

    BatchSendTask(CheckCallback checkCallback) {
        this.checkCallback = checkCallback;
    }

    @Override
    final public void execute() {
        int n = count + 103;
        index = n % 128;
        int branch = n % 2 != 0 ? 48 : 25;
        Throwable error;
        try {
            if (branch == 25) {
                // sendBatch gets the loader from the check callback; any Throwable it throws, not
                // only Exceptions, lands in the catch below.
                EventReporter.sendBatch(this.checkCallback.loader);
                return;
            }
            EventReporter.sendBatch(this.checkCallback.loader);
        } catch (Throwable trow) {
            error = trow;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // The thread clock is never negative, so its sign is 1 and the int argument here works
            // out to 0.
            String s = decodeString("", 1 - (currentThreadTimeMillis < -1 ? -1 : currentThreadTimeMillis == -1 ? 0 : 1)).intern();
            float f = ViewConfiguration.getScrollFriction();
            AdQualityLogger.logErrorWithThrowable(s, decodeString("", (f > 0 ? 1 : f == 0 ? 0 : -1) - 1).intern(), error);
            // retryLater runs after the error is logged, on the same background thread.
            EventReporter.retryLater(this.checkCallback.loader);
            return;
        }
        try {
            try {
                int a = 91 / 0;
                return;
            } catch (Throwable trow) {
                error = trow;
            }
        } catch (Throwable trow) {
            throw trow;
        }
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        String s = decodeString("", 1 - (currentThreadTimeMillis < -1 ? -1 : currentThreadTimeMillis == -1 ? 0 : 1)).intern();
        float f = ViewConfiguration.getScrollFriction();
        AdQualityLogger.logErrorWithThrowable(s, decodeString("", (f > 0 ? 1 : f == 0 ? 0 : -1) - 1).intern(), error);
        EventReporter.retryLater(this.checkCallback.loader);


    }

    // Decodes an obfuscated string constant with the class key.
    private static  String decodeString(String base64Str, int prime) {
        char[] input = base64Str != null ? base64Str.toCharArray() : null;

        char[] chars;
        synchronized (StringCrypto.lock) {
            // StringCrypto.decryptChars produces the working array; its first four chars then key
            // the rest, and only the chars from index 4 on are returned.
            chars = StringCrypto.decryptChars(key, input, prime);
            StringCrypto.position = 4;

            while (StringCrypto.position < chars.length) {
                StringCrypto.idx = StringCrypto.position - 4;
                // For example, the char at position 6 is XORed with chars[2] and 2 * key, and the
                // compound assignment cuts the result back to 16 bits.
                chars[StringCrypto.position] ^= chars[StringCrypto.position % 4] ^ StringCrypto.idx * key;
                ++StringCrypto.position;
            }
        }

        // Built after the lock is released; a working array shorter than four chars makes this
        // throw.
        return new String(chars, 4, chars.length - 4);
    }


}
