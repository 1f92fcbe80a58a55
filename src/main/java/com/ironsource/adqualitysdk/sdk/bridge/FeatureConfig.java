/*
 * Holds two flags and a URL string read from one JSON object. The three JSON keys come from
 * decodeString, which shifts each char by a fixed amount, rotates the result left and can reverse
 * it, and the keys are interned before lookup. Getters return the stored values while advancing
 * static counters shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class FeatureConfig {
    // Counters for opaque predicates; the guarded branches throw.
    private static int counter = 1;
    /**
     * Subtracted from every char in decodeString after the per-call offset is added.
     */
    private static int keyShift = 70;
    private static int lastIndex = 0;
    private boolean enabled;
    private boolean active;
    private String url;

    /**
     * json must not be null; absent flags read as false, and an absent url falls back to
     * optString's default.
     */
    public FeatureConfig(JSONObject json) {
        // complexToFraction with a zero value is reduced to a sign term that adjusts the length
        // argument for the first key.
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        enabled = json.optBoolean(decodeString("", TextUtils.indexOf("", '0', 0) + 173, false, 6 - (android.os.Process.myPid() >> 22), 10 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1)).intern());
        // Thread CPU time is compared with -1 to form a sign term for the rotation of the second
        // key.
        long threadTime = SystemClock.currentThreadTimeMillis();
        active = json.optBoolean(decodeString("", TextUtils.getTrimmedLength("") + 172, false, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 8, Drawable.resolveOpacity(0, 0) + 9).intern());
        url = StringInterner.intern(json.optString(decodeString("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 176, false, 6 + (android.os.Process.myTid() >> 22), 6 + (int) ExpandableListView.getPackedPositionGroup(0L)).intern()));
    }

    public final boolean getEnabled() {
        int i = counter + 93;
        lastIndex = i % 128;
        boolean z = enabled;
        if (i % 2 != 0) {
            try {
                ((FeatureConfig) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        counter = (lastIndex + 11) % 128;
        return z;
    }

    /**
     * Unlike the other getters this one has no throwing branch; it only advances both counters.
     */
    public final boolean getActive() {
        counter = (lastIndex + 115) % 128;
        boolean z = active;
        lastIndex = (counter + 95) % 128;
        int i = lastIndex % 2;
        return z;
    }

    public final String getUrl() {
        lastIndex = (counter + 27) % 128;
        String str = url;
        int i = lastIndex + 9;
        counter = i % 128;
        if (i % 2 == 0) {
            try {
                ((FeatureConfig) null).superHashCode();
                return str;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String in, int offset, boolean reverse, int rotation, int length) {
        String origin;
        // Stays null when in is null, and with a positive length the first loop iteration then
        // throws NullPointerException.
        char[] inKey = null;
        if (in != null) {
            inKey = in.toCharArray();
        }
        // The index, current char and shift are static fields of CharDecodeState, so concurrent
        // callers must hold the lock to keep them from interleaving.
        synchronized (CharDecodeState.lock) {
            // Output length comes from the length argument, so in must hold at least that many
            // chars.
            char[] result = new char[length];
            CharDecodeState.index = 0;
            while (CharDecodeState.index < length) {
                CharDecodeState.current = inKey[CharDecodeState.index];
                // Example: input char 80 with offset 100 becomes 80 + 100 - 70 = 110.
                result[CharDecodeState.index] = (char) (CharDecodeState.current + offset);
                result[CharDecodeState.index] = (char) (result[CharDecodeState.index] - keyShift);
                CharDecodeState.index++;
            }
            // Rotates left by rotation places: "abcde" with rotation 2 gives "cdeab"; a rotation
            // larger than length makes arraycopy throw.
            if (rotation > 0) {
                CharDecodeState.shift = rotation;
                char[] resultCopy = new char[length];
                System.arraycopy(result, 0, resultCopy, 0, length);
                System.arraycopy(resultCopy, 0, result, length - CharDecodeState.shift, CharDecodeState.shift);
                System.arraycopy(resultCopy, CharDecodeState.shift, result, 0, length - CharDecodeState.shift);
            }
            // Reversal runs after rotation, so "cdeab" would become "baedc".
            if (reverse) {
                char[] resultNew = new char[length];
                CharDecodeState.index = 0;
                while (CharDecodeState.index < length) {
                    resultNew[CharDecodeState.index] = result[length - CharDecodeState.index - 1];
                    CharDecodeState.index++;
                }
                origin = new String(resultNew);
            } else {
                origin = new String(result);
            }
        }
        return origin;
    }
    private int superHashCode() {
        return super.hashCode();
    }
}
