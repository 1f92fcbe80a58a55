/*
 * Describes one ad network's SDK to the bridge through SdkAdapterSpec: a decoded name, the SDK's
 * entry class VASAds, two decoded strings for a FetchRequest.Endpoint, a decoded version, and a
 * factory for VasAdapter. Every string comes from decodeChars, whose offset, length and key-char
 * arguments are expressions that combine constants with platform calls on constant input. seed and
 * state are static counters stepped mod 128 on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.verizon.ads.VASAds;

public final class VasSpec implements SdkAdapterSpec {
    private static int seed = 1;
    private static int state;
    private static char[] charTable = {};
    /**
     * decodeChars multiplies this key by each character's position, so every position gets a
     * different mask.
     */
    private static long xorKey = 4864755118576529570L;

    @Override
    public final String getName() {
        int next = state + 79;
        seed = next % 128;
        int parity = next % 2;
        // The nested ternary reduces this long to its sign, -1, 0 or 1, and the start offset is -1
        // minus that sign.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        String name = decodeChars(-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                22 - (android.os.Process.myTid() >> 22), (char) (26390 - MotionEvent.axisFromString(""))).intern();
        int next2 = seed + 55;
        state = next2 % 128;
        int parity2 = next2 % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int next = seed + 43;
        state = next % 128;
        int parity = next % 2;
        int next2 = state + 113;
        seed = next2 % 128;
        int parity2 = next2 % 2;
        return VASAds.class;
    }

    @Override
    public final FetchRequest.Endpoint getNamePair() {
        // Both strings decode from the same table at different offsets; Color.alpha(0) is 0, so
        // the first is 18 chars long.
        FetchRequest.Endpoint requestData = new FetchRequest.Endpoint(decodeChars(TextUtils.lastIndexOf("", '0', 0, 0) + 23, Color.alpha(0) + 18,
                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 56257)).intern(),
                decodeChars(40 - View.resolveSizeAndState(0, 0, 0), 3 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (char) KeyEvent.normalizeMetaState(0)).intern());
        int next = seed + 89;
        state = next % 128;
        int parity = next % 2;
        return requestData;
    }

    @Override
    public final BaseAdapter createAdapter(SdkHelper sdkHelper) {
        // The adapter's name is decoded here rather than taken from the caller, so every
        // VasAdapter gets the same name; the length is 7, because normalizeMetaState(0) is 0.
        VasAdapter adapter = new VasAdapter(decodeChars(43 - (ViewConfiguration.getTouchSlop() >> 8),
                KeyEvent.normalizeMetaState(0) + 7, (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(),
                sdkHelper);
        int next = state + 119;
        seed = next % 128;
        int parity = next % 2;
        return adapter;
    }

    @Override
    public final String getVersion() {
        int next = state + 21;
        seed = next % 128;
        int parity = next % 2;
        // Gravity.getAbsoluteGravity(0, 0) is 0, so this also decodes 7 chars.
        String version = decodeChars(TextUtils.getCapsMode("", 0, 0) + 43, 7 - Gravity.getAbsoluteGravity(0, 0),
                (char) View.combineMeasuredStates(0, 0)).intern();
        int next2 = state + 81;
        seed = next2 % 128;
        if ((next2 % 2 == 0 ? 1 : 0) != 1) {
            return version;
        }
        try {
            int trap = ((Object[]) null).length;
            return version;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes a slice of the character table with a position-dependent XOR.
    private static String decodeChars(int i, int i2, char c) {
        String str;
        // DecodeState.counter is a shared static, so without the lock two concurrent decodes would
        // step the same index.
        synchronized (DecodeState.lock) {
            char[] chars = new char[i2];
            DecodeState.counter = 0;
            while (DecodeState.counter < i2) {
                // Each char is table[i + k] XOR (k * xorKey) XOR c, cut to 16 bits; at k = 0 the
                // position term vanishes, so the first char is just table[i] XOR c. The table must
                // hold at least i + i2 entries.
                chars[DecodeState.counter] = (char) (int) (charTable[DecodeState.counter + i] ^ DecodeState.counter * xorKey ^ c);
                DecodeState.counter++;
            }
            str = new String(chars);
        }
        return str;
    }
}
