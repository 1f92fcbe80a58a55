/*
 * Implements AdUnit for one imported ad SDK. Every string it returns comes from decryptSimple and
 * is interned: the name, the endpoint host and path, the adapter name and the version.
 * createAdapter builds a FairBidAdapter bound to the given helper. Each method also advances the
 * static counters cursor and cursorOut, which the modulo keeps below 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.fyber.FairBid;

public final class FairBidSpec implements AdUnit {
    static private int cursor = 1;
    static private int cursorOut = 0;
    /**
     * XORed into each char; the cast to char keeps only its low 16 bits.
     */
    private static long key = -6853257090910881913L;

    @Override
    public final String getName() {
        // Example: cursorOut 0 gives size 101, so cursor becomes 101.
        int size = cursorOut + 101;
        cursor = size % 128;
        int i = size % 2;
        String intern = decryptSimple("", TextUtils.indexOf("", '0') + 7884).intern();
        int next = cursor + 53;
        cursorOut = next % 128;
        if ((next % 2 != 0 ? 34 : 28) != 28) {
            int length = ((Object[]) null).length;
            return intern;
        }
        return intern;
    }

    @Override
    public final Class getSdkClass() {
        int busyCount = cursor + 71;
        cursorOut = busyCount % 128;
        Class<FairBid> cls;
        if ((busyCount % 2 != 0 ? 1 : 0) != 1) {
            cls = FairBid.class;
        } else {
            cls = FairBid.class;
            int zero = 60 / 0;
        }
        return cls;
    }

    @Override
    public final FetchRequest.Endpoint getNamePair() {
        FetchRequest.Endpoint credentials = new FetchRequest.Endpoint(decryptSimple("", (KeyEvent.getMaxKeyCode() >> 16) + 40277).intern(), decryptSimple("", 12143 - View.combineMeasuredStates(0, 0)).intern());
        int next = cursor + 51;
        cursorOut = next % 128;
        int i = next % 2;
        return credentials;
    }

    @Override
    public final BaseAdapter createAdapter(SdkHelper helper) {
        FairBidAdapter adapter = new FairBidAdapter(decryptSimple("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 32987).intern(), helper);
        int next = cursor + 33;
        cursorOut = next % 128;
        int i = next % 2;
        return adapter;
    }

    @Override
    public final String getVersion() {
        int start = cursor + 117;
        cursorOut = start % 128;
        int i = start % 2;
        String intern = decryptSimple("", TextUtils.lastIndexOf("", '0', 0, 0) + 32988).intern();
        int next = cursorOut + 47;
        cursor = next % 128;
        int i1 = next % 2;
        return intern;
    }

    // XORs each char with its index times the given factor and with the fixed key.
    private static String decryptSimple(String str, int st) {
        char[] dst = str != null ? str.toCharArray() : null;
        String result;
        // The lock covers the shared multiplier and index in MultiplierXorState, so concurrent
        // decodes do not overwrite each other's loop state.
        synchronized (MultiplierXorState.lock) {
            MultiplierXorState.multiplier = st;
            char[] clear = new char[dst.length];
            MultiplierXorState.index = 0;
            while (MultiplierXorState.index < dst.length) {
                // Example: at index 2 with a factor of 10, the char is XORed with 20 and with
                // key's low bits; at index 0 only key applies. The output is always as long as the
                // input.
                clear[MultiplierXorState.index] = (char) (int) (dst[MultiplierXorState.index] ^ MultiplierXorState.index * MultiplierXorState.multiplier ^ key);
                MultiplierXorState.index++;
            }
            result = new String(clear);
        }
        return result;
    }
}
