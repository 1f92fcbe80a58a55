package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.fyber.Fyber;

public final class FyberSpec implements AdUnit {
    static private int cursor = 1;
    static private int cursorOut = 0;
    private static char keyA = '\u3e5f';
    private static int offset = 0;
    private static long keyLong = 0;

    @Override
    public final String getName() {
        int trailCode = cursorOut + 113;
        cursor = trailCode % 128;
        int offs;
        int startChar;
        if ((trailCode % 2 == 0 ? 1 : 0) != 0) {
            offs = 442014557 % (ViewConfiguration.getDoubleTapTimeout() + 10);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            startChar = 10110 / (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        } else {
            offs = 442014557 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            startChar = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14825;
        }
        return decryptMixed("", "", "\u0000\u0000\u0000\u0000", offs, (char) startChar).intern();
    }

    @Override
    public final Class getSdkClass() {
        int topCode = cursor + 15;
        cursorOut = topCode % 128;
        Class<Fyber> cls;
        if ((topCode % 2 != 0 ? 0 : 1) != 1) {
            cls = Fyber.class;
            ((FyberSpec) null).superHashCode();
        } else {
            cls = Fyber.class;
        }
        int next = cursor + 61;
        cursorOut = next % 128;
        int i = next % 2;
        return cls;
    }

    @Override
    public final FetchRequest.Endpoint getNamePair() {
        FetchRequest.Endpoint credentials = new FetchRequest.Endpoint(decryptMixed("", "", "\u0000\u0000\u0000\u0000", ViewConfiguration.getFadingEdgeLength() >> 16, (char) (10863 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).intern(), decryptMixed("", "", "\u0000\u0000\u0000\u0000", TextUtils.getTrimmedLength("") - 249101456, (char) (TextUtils.getOffsetBefore("", 0) + 26153)).intern());
        int trailCode = cursor + 29;
        cursorOut = trailCode % 128;
        if ((trailCode % 2 != 0 ? 1 : 0) != 0) {
            ((FyberSpec) null).superHashCode();
            return credentials;
        }
        return credentials;
    }

    @Override
    public final BaseAdapter createAdapter(SdkHelper helper) {
        FyberAdapter adapter = new FyberAdapter(decryptMixed("", "", "\u0000\u0000\u0000\u0000", View.resolveSizeAndState(0, 0, 0) - 464714542, (char) ((ViewConfiguration.getTapTimeout() >> 16) + 16491)).intern(), helper);
        int trailCode = cursor + 75;
        cursorOut = trailCode % 128;
        int i = trailCode % 2;
        return adapter;
    }

    @Override
    public final String getVersion() {
        int trailCode = cursorOut + 115;
        cursor = trailCode % 128;
        int i = trailCode % 2;
        float maxVolume = AudioTrack.getMaxVolume();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        String intern = decryptMixed("", "", "\u0000\u0000\u0000\u0000", -464714541 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) (16492 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))).intern();
        int next = cursorOut + 123;
        cursor = next % 128;
        int i1 = next % 2;
        return intern;
    }

    // Decrypts with a multiply-with-carry generator seeded from the key chars, the offset and the start char.
    private static String decryptMixed(String str, String str2, String str3, int offs, char startChar) {
        char[] text_dirty = str3 != null ? str3.toCharArray() : null;
        char[] key_outer = str2 != null ? str2.toCharArray() : null;
        char[] key_inner = str != null ? str.toCharArray() : null;
        String result;
        synchronized (MultiplyCarryState.lock) {
            char[] text_dirty2 = key_outer.clone();
            char[] text_dirty3 = text_dirty.clone();
            text_dirty2[0] = (char) (startChar ^ text_dirty2[0]);
            text_dirty3[2] += (char) offs;
            int length = key_inner.length;
            char[] text = new char[length];
            MultiplyCarryState.index = 0;
            while (MultiplyCarryState.index < length) {
                int i2Idx = (MultiplyCarryState.index + 2) % 4;
                int i2Idx2 = (MultiplyCarryState.index + 3) % 4;
                MultiplyCarryState.current = (char) ((text_dirty2[MultiplyCarryState.index % 4] * 32718 + text_dirty3[i2Idx]) % 65535);
                text_dirty3[i2Idx2] = (char) ((text_dirty2[i2Idx2] * 32718 + text_dirty3[i2Idx]) / 65535);
                text_dirty2[i2Idx2] = MultiplyCarryState.current;
                text[MultiplyCarryState.index] = (char) (int) (text_dirty2[i2Idx2] ^ key_inner[MultiplyCarryState.index] ^ keyLong ^ offset ^ keyA);
                MultiplyCarryState.index++;
            }
            result = new String(text);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
