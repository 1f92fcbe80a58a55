/*
 * Describes the GDT SDK to the bridge: its name, its SDK class GDTAdSdk, a name pair endpoint, its
 * version and a factory for GdtAdapter. Each string comes from decryptXtea, whose second argument
 * is the output length, computed from a constant and platform calls. Every method advances the
 * static seed and state counters, reading one and writing the other, and their parity chooses
 * which branch runs. decryptXtea decodes under TeaBlockState.lock because its pair counter is
 * static.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.qq.e.comm.managers.GDTAdSdk;

public final class GdtSpec implements SdkAdapterSpec {
    private static int seed = 1;
    private static char key1 = '\u552b';
    private static char key0 = '\ua683';
    private static char key2 = '\u6d4a';
    private static int state;
    private static char key3 = '\ufeee';

    @Override
    public final String getName() {
        int next = seed + 63;
        state = next % 128;
        int parity = next % 2;
        // getWindowTouchSlop() >> 8 is 0 for any slop under 256, so the name is 31 chars long.
        String name = decryptXtea("",
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 31).intern();
        int next2 = state + 41;
        seed = next2 % 128;
        if ((next2 % 2 == 0 ? 0 : 1) != 0) {
            return name;
        }
        try {
            int trap = ((Object[]) null).length;
            return name;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Class getSdkClass() {
        int next = state + 111;
        seed = next % 128;
        Class<GDTAdSdk> sdkClass;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            sdkClass = GDTAdSdk.class;
        } else {
            sdkClass = GDTAdSdk.class;
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return sdkClass;
    }

    @Override
    public final FetchRequest.Endpoint getNamePair() {
        // combineMeasuredStates(0, 0) is 0, so the first string is 18 chars long. The second is 3
        // chars long while the fade duration is below 65536.
        FetchRequest.Endpoint requestData = new FetchRequest.Endpoint(decryptXtea("",
                18 - View.combineMeasuredStates(0, 0)).intern(),
                decryptXtea("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3).intern());
        int next = seed + 67;
        state = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((GdtSpec) null).superHashCode();
                return requestData;
            } catch (Throwable th) {
                throw th;
            }
        }
        return requestData;
    }

    @Override
    public final BaseAdapter createAdapter(SdkHelper sdkHelper) {
        // TextUtils.lastIndexOf on an empty string returns -1, so the adapter's class name is 7
        // chars long.
        GdtAdapter adapter = new GdtAdapter(decryptXtea("", 6 - TextUtils.lastIndexOf("", '0')).intern(),
                sdkHelper);
        int next = seed + 81;
        state = next % 128;
        int parity = next % 2;
        return adapter;
    }

    @Override
    public final String getVersion() {
        int next = seed + 21;
        state = next % 128;
        // Color.rgb(0, 0, 0) is -16777216, so the length on this branch works out to -16777209 +
        // 16777216 = 7.
        String version = ((next % 2 != 0 ? 1 : 0) != 1
                ? decryptXtea("", -16777209 - Color.rgb(0, 0, 0))
                : decryptXtea("", -16777209 >> Color.rgb(1, 0, 1))).intern();
        int next2 = seed + 17;
        state = next2 % 128;
        int parity = next2 % 2;
        return version;
    }

    // Decodes a string constant with 16 TEA-style rounds per character pair.
    private static String decryptXtea(String str, int i) {
        // Chars are consumed in pairs, so the input length must be even, or the read at counter +
        // 1 runs past the end.
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (TeaBlockState.lock) {
            char[] result = new char[charArray.length];
            TeaBlockState.counter = 0;
            char[] block = new char[2];
            while (TeaBlockState.counter < charArray.length) {
                block[0] = charArray[TeaBlockState.counter];
                block[1] = charArray[TeaBlockState.counter + 1];
                // Addition binds tighter than ^, so each update is (x + sum) ^ ((x << 4) + key) ^
                // ((x >>> 5) + key). The char compound assignment cuts every result to 16 bits.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key2 ^ (block[0] >>> 5) + key3;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key0 ^ (block[1] >>> 5) + key1;
                    sum -= 40503;
                }
                result[TeaBlockState.counter] = block[0];
                result[TeaBlockState.counter + 1] = block[1];
                TeaBlockState.counter += 2;
            }
            // Only the first i decoded chars are kept, so i must lie between 0 and the input
            // length.
            str = new String(result, 0, i);
        }
        return str;
    }

    /**
     * Returns Object's identity hash, skipping any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
