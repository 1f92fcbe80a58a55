package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.chartboost.sdk.Chartboost;

public final class ChartboostSpec implements AdUnit {
    static private int cursor = 1;
    static private int cursorOut = 0;
    private static char keyHigh = '\u3e1e';
    private static char keyLow = '\ud87d';
    private static char keyMid = '\ua2e7';
    private static char keyTop = '\u2f32';

    @Override
    public final String getName() {
        int getFullDelay = cursor + 109;
        cursorOut = getFullDelay % 128;
        String intern = decryptString("", (getFullDelay % 2 != 0 ? 46 : 72) != 72
                ? 39 % AndroidCharacter.getMirror('\u0001')
                : 77 - AndroidCharacter.getMirror('0')).intern();
        int next = cursorOut + 81;
        cursor = next % 128;
        int i = next % 2;
        return intern;
    }

    @Override
    public final Class getSdkClass() {
        int start = cursor + 33;
        cursorOut = start % 128;
        int i = start % 2;
        Class<Chartboost> sdk = Chartboost.class;
        int getFullDelay = cursor + 117;
        cursorOut = getFullDelay % 128;
        if ((getFullDelay % 2 != 0 ? 9 : 58) != 58) {
            ((ChartboostSpec) null).superHashCode();
            return sdk;
        }
        return sdk;
    }

    @Override
    public final FetchRequest.Endpoint getNamePair() {
        FetchRequest.Endpoint credentials = new FetchRequest.Endpoint(decryptString("", 20 - TextUtils.lastIndexOf("", '0')).intern(), decryptString("", 3 - Gravity.getAbsoluteGravity(0, 0)).intern());
        int getFullDelay = cursor + 117;
        cursorOut = getFullDelay % 128;
        int i = getFullDelay % 2;
        return credentials;
    }

    @Override
    public final BaseAdapter createAdapter(SdkHelper helper) {
        ChartboostAdapter adapter = new ChartboostAdapter(decryptString("", android.os.Process.getGidForName("") + 11).intern(), helper);
        int getFullDelay = cursorOut + 39;
        cursor = getFullDelay % 128;
        int i = getFullDelay % 2;
        return adapter;
    }

    @Override
    public final String getVersion() {
        int getFullDelay = cursor + 13;
        cursorOut = getFullDelay % 128;
        String intern = decryptString("", (getFullDelay % 2 != 0 ? 31 : 55) != 55
                ? View.getDefaultSize(1, 1) + 78
                : 10 - View.getDefaultSize(0, 0)).intern();
        int next = cursor + 53;
        cursorOut = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return intern;
        }
        ((ChartboostSpec) null).superHashCode();
        return intern;
    }

    // Decrypts the string in two-char blocks with a TEA-like round function and keeps the first "length" chars.
    private static String decryptString(String arg, int length) {
        char[] text = arg != null ? arg.toCharArray() : null;
        synchronized (TeaPairState.lock) {
            char[] res = new char[text.length];
            TeaPairState.counter = 0;
            char[] block = new char[2];
            while (TeaPairState.counter < text.length) {
                block[0] = text[TeaPairState.counter];
                block[1] = text[TeaPairState.counter + 1];
                int time = 58224;
                for (int i2 = 0; i2 < 16; i2++) {
                    block[1] -= block[0] + time ^ (block[0] << 4) + keyHigh ^ (block[0] >>> 5) + keyLow;
                    block[0] -= block[1] + time ^ (block[1] << 4) + keyTop ^ (block[1] >>> 5) + keyMid;
                    time -= 40503;
                }
                res[TeaPairState.counter] = block[0];
                res[TeaPairState.counter + 1] = block[1];
                TeaPairState.counter += 2;
            }
            return new String(res, 0, length);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
