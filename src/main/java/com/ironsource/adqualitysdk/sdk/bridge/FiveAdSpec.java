/*
 * Implements AdUnit for one imported ad SDK. The name, endpoint host and path, adapter name and
 * version are each decoded by decryptWithKey and interned. getSdkClass returns the imported SDK
 * class, and createAdapter builds a FiveAdAdapter bound to the helper. Every method advances the
 * static counters cursor and cursorOut modulo 128. In getName and getVersion, the counter's parity
 * picks which offset expression is passed to the decoder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.five_corp.ad.FiveAd;

public final class FiveAdSpec implements AdUnit {
    static private int cursor = 1;
    static private int cursorOut = 0;
    /**
     * The decoder checks flagB first, then flagA; neither changes in this class.
     */
    private static boolean flagA = true;
    private static boolean flagB = true;
    private static char[] table = new char[0];
    /**
     * Subtracted from every char looked up in table.
     */
    private static int shift = 77;

    @Override
    public final String getName() {
        int getFullDelay = cursor + 113;
        cursorOut = getFullDelay % 128;
        // An even sum takes the first offset expression and an odd one the second; for example,
        // cursor 1 gives 114, which is even, so the first is used.
        String intern = decryptWithKey(null, null, (getFullDelay % 2 != 0 ? 1 : 0) != 1
                ? (ViewConfiguration.getPressedStateDuration() >> 16) + 127
                : 72 >> (ViewConfiguration.getPressedStateDuration() >> 74), "").intern();
        int next = cursor + 111;
        cursorOut = next % 128;
        int i = next % 2;
        return intern;
    }

    @Override
    public final Class getSdkClass() {
        int start = cursorOut + 75;
        cursor = start % 128;
        int i1 = start % 2;
        Class<FiveAd> sdk = FiveAd.class;
        // Both updates start from cursorOut, so this second write to cursor replaces the first.
        int getFullDelay = cursorOut + 113;
        cursor = getFullDelay % 128;
        int i = getFullDelay % 2;
        return sdk;
    }

    @Override
    public final FetchRequest.Endpoint getNamePair() {
        FetchRequest.Endpoint credentials = new FetchRequest.Endpoint(decryptWithKey(null, null, 126 - ExpandableListView.getPackedPositionChild(0L), "").intern(), decryptWithKey(null, null, TextUtils.lastIndexOf("", '0') + 128, "").intern());
        int getFullDelay = cursor + 27;
        cursorOut = getFullDelay % 128;
        int i = getFullDelay % 2;
        return credentials;
    }

    @Override
    public final BaseAdapter createAdapter(SdkHelper helper) {
        FiveAdAdapter adapter = new FiveAdAdapter(decryptWithKey(null, null, TextUtils.lastIndexOf("", '0', 0, 0) + 128, "").intern(), helper);
        int getFullDelay = cursorOut + 41;
        cursor = getFullDelay % 128;
        int i = getFullDelay % 2;
        return adapter;
    }

    @Override
    public final String getVersion() {
        int getFullDelay = cursor + 1;
        cursorOut = getFullDelay % 128;
        // For example, cursor 1 gives 2, which is even, so the second offset expression is used.
        String intern = decryptWithKey(null, null, (getFullDelay % 2 != 0 ? 43 : 74) != 74
                ? 73 << TextUtils.indexOf("", '>', 1, 1)
                : 126 - TextUtils.indexOf("", '0', 0, 0), "").intern();
        int getFullDelay2 = cursorOut + 55;
        cursor = getFullDelay2 % 128;
        if ((getFullDelay2 % 2 == 0 ? 32 : 22) != 22) {
            int zero = 20 / 0;
            return intern;
        }
        return intern;
    }

    // Maps each source value, read in reverse order, through the lookup table.
    private static String decryptWithKey(String arg, int[] argTotal, int time, String key) {
        try {
            byte[] key2 = key != null ? key.getBytes("") : null;
            char[] text = arg != null ? arg.toCharArray() : null;
            String result;
            // Every branch rewrites the shared index and length in FiveAdKeyState, so the lock
            // keeps concurrent decodes apart.
            synchronized (FiveAdKeyState.lock) {
                char[] text2 = table;
                int time2 = shift;
                if (flagB) {
                    char[] tmp = new char[FiveAdKeyState.length = key2.length];
                    FiveAdKeyState.index = 0;
                    while (FiveAdKeyState.index < FiveAdKeyState.length) {
                        // The input is read from its last element back, time is added here
                        // (subtracted in the other branches) to form a table index, and shift is
                        // subtracted from the char found; with length 4, output 0 comes from input
                        // 3.
                        tmp[FiveAdKeyState.index] = (char) (text2[key2[(FiveAdKeyState.length - 1) - FiveAdKeyState.index] + time] - time2);
                        FiveAdKeyState.index++;
                    }
                    // The first two branches return inside the lock; only the int-array branch
                    // leaves through result.
                    return new String(tmp);
                } else if (flagA) {
                    char[] tmp2 = new char[FiveAdKeyState.length = text.length];
                    FiveAdKeyState.index = 0;
                    while (FiveAdKeyState.index < FiveAdKeyState.length) {
                        tmp2[FiveAdKeyState.index] = (char) (text2[text[(FiveAdKeyState.length - 1) - FiveAdKeyState.index] - time] - time2);
                        FiveAdKeyState.index++;
                    }
                    return new String(tmp2);
                } else {
                    char[] tmp3 = new char[FiveAdKeyState.length = argTotal.length];
                    FiveAdKeyState.index = 0;
                    while (FiveAdKeyState.index < FiveAdKeyState.length) {
                        tmp3[FiveAdKeyState.index] = (char) (text2[argTotal[(FiveAdKeyState.length - 1) - FiveAdKeyState.index] - time] - time2);
                        FiveAdKeyState.index++;
                    }
                    result = new String(tmp3);
                }
            }
            return result;
        } catch (Throwable th) {
            // Any failure, such as an index outside table, is rethrown unchanged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw, so the compiler sees the
        // method end.
        throw (T) thrown;
    }
}
