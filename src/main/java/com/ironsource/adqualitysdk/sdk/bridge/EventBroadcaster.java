/*
 * Sends a JSON object as a string extra on an Intent through BroadcastManager. The class also
 * holds a decryptor that works on pairs of chars, using four char keys set in the static
 * initializer. The static ints step and counter are moved modulo 128 when the class loads and
 * after each broadcast.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class EventBroadcaster {

    private static int counter;
    private static Map<String, Object> cache = new HashMap<>();
    private static Map<String, Integer> codeMap = new HashMap<>();
    private static Map<String, Integer> nameMap = new HashMap<>();
    private static int step;

    static {
        // The keys are set here, before any decode call can use them. The key fields declared
        // below have no initializers, so they do not reset these values.
        initKeys();
        step = 1;
        int next = counter + 93;
        // At class load counter is still 0, so next is 93 and step becomes 93.
        step = next % 128;
        int parity = next % 2;
    }

    public static void sendBroadcast(Context context, String name, JSONObject obj, Object... extras) {
        // The JSON object travels as its toString text, not as a structured extra.
        Intent intent = new Intent(name).putExtra(StringDecoder.decodedText11, obj.toString());
        BroadcastManager.getInstance(context).sendBroadcast(intent);
        // step is only assigned at class load, so next here is 93 + 85 = 178. counter becomes 50,
        // and because 178 is even the branch below is skipped.
        int next = step + 85;
        counter = next % 128;
        if (next % 2 != 0) {
            // Dereferences null on purpose, so odd values end in a NullPointerException.
            int length = ((Object[]) null).length;
        }
    }

    // Decrypts the text two chars at a time with a TEA-like cipher.
    private static String decode(String raw, int len) {
        char[] tmpChars = raw.toCharArray();
        // The lock guards TeaBlockState.counter, a shared static cursor that concurrent decodes
        // would otherwise interleave.
        synchronized (TeaBlockState.lock) {
            char[] sb = new char[tmpChars.length];
            TeaBlockState.counter = 0;
            char[] temp = new char[2];
            // Each step reads two chars, so the input length must be even.
            while (TeaBlockState.counter < tmpChars.length) {
                temp[0] = tmpChars[TeaBlockState.counter];
                temp[1] = tmpChars[TeaBlockState.counter + 1];
                int sum = 0xE370;
                // Each pair goes through sixteen rounds. sum starts at 0xE370 and drops by 40503
                // each round, and the char arithmetic wraps at 16 bits.
                for (int k = 0; k < 16; k++) {
                    temp[1] -= temp[0] + sum ^ (temp[0] << 4) + keyB ^ (temp[0] >>> 5) + keyA;
                    temp[0] -= temp[1] + sum ^ (temp[1] << 4) + keyC ^ (temp[1] >>> 5) + keyD;
                    sum -= 40503;
                }
                sb[TeaBlockState.counter] = temp[0];
                sb[TeaBlockState.counter + 1] = temp[1];
                TeaBlockState.counter += 2;
            }
            // Only the first len chars are returned, which drops any padding after them.
            return new String(sb, 0, len);
        }
    }

    private static char keyA, keyB, keyC, keyD;

    static void initKeys() {
        keyB = (char) 0xd621;
        keyD = (char) 0xfb41;
        keyA = (char) 0xf30e;
        keyC = (char) 0x73b7;
    }
}
