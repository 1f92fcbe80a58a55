/*
 * Wraps one result string in a JSONObject under a decoded key and passes that object to
 * EventReporter.report under a decoded event name. A JSONException is caught and sent to
 * AdQualityLogger with two more decoded strings instead of reaching the caller. decrypt repeats
 * the block routine found in ReflectiveValue, but with this class's own four key chars.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResultPoster {
    private static char key0 = '\u3d24';
    private static char key1 = '\ub8c0';
    private static char key2 = '\ua49a';
    private static char key3 = '\udc1a';

    public static void postResult(String result, EventReporter reporter) {
        JSONObject json = new JSONObject();
        try {
            json.put(decrypt("", 4 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), result);
            // report runs only after put has succeeded, because a failing put jumps straight to
            // the catch block.
            reporter.report(decrypt("", (android.os.Process.myTid() >> 22) + 7).intern(), json);
        } catch (JSONException e) {
            AdQualityLogger.logErrorWithThrowable(
                    decrypt("", AndroidCharacter.getMirror('0') - 28).intern(),
                    decrypt("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 29).intern(), e);
        }
    }

    // Decodes an obfuscated string literal, two chars per block, and keeps the first length chars.
    private static String decrypt(String s, int length) {
        char[] input = s != null ? s.toCharArray() : null;
        String result;
        // Shares CipherState.lock and CipherState.index with the decode in ReflectiveValue, so
        // decodes in the two classes do not interleave.
        synchronized (CipherState.lock) {
            char[] output = new char[input.length];
            CipherState.index = 0;
            char[] block = new char[2];
            while (CipherState.index < input.length) {
                block[0] = input[CipherState.index];
                block[1] = input[CipherState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key2 ^ (block[0] >>> 5) + key3;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key0 ^ (block[1] >>> 5) + key1;
                    sum -= 40503;
                }
                output[CipherState.index] = block[0];
                output[CipherState.index + 1] = block[1];
                CipherState.index += 2;
            }
            result = new String(output, 0, length);
        }
        return result;
    }
}
