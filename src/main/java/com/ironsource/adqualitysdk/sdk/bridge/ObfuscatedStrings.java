/*
 * Holds three strings that the constructor builds with a private routine, which decrypts character
 * pairs using four static 16-bit keys. Callers read them through getters, or join the first with a
 * string of their own. The static initializer loads the keys before its own decrypt call, and
 * every decrypt round reads all four keys. The getters and the join method also update two shared
 * static counters, whose parity selects branches in the initializer and in getThird.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ObfuscatedStrings {

    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    // State for the parity checks that guard the null dereferences below.
    private static int counterA = 0;
    private static int counterB = 1;

    /**
     * Must run before any decrypt call, because every round mixes all four keys; the static block
     * calls it first for that reason.
     */
    static void initKeys(){
        keyA = 29578;
        keyB = 44448;
        keyC = 62209;
        keyD = 52416;
    }

    static {
        initKeys();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The length depends on the sign of the elapsed time: a positive value gives 16 - 1 = 15,
        // and zero gives 16.
        ObfuscatedStrings.decrypt("", 16 - (elapsedRealtime >= 0L ? elapsedRealtime == 0L ? 0 : 1 : -1)).intern();
        int i = counterA + 99;
        counterB = i % 128;
        if (i % 2 == 0) {
            ((ObfuscatedStrings) null).superHashCode();
        }
    }

    private String first;
    private String second;
    private String third;

    public ObfuscatedStrings(){
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The length is 25 minus the sign of the zoom timeout, so a positive timeout gives 24.
        first = ObfuscatedStrings.decrypt("", 25 - (zoomControlsTimeout >= 0L ? zoomControlsTimeout == 0L ? 0 : 1 : -1)).intern();
        // indexOf of an empty string within an empty string is 0, giving a length of 22.
        second = ObfuscatedStrings.decrypt("", TextUtils.indexOf("", "") + 22).intern();
        // Packed position 0 has type 0, so the length here is 15.
        third = ObfuscatedStrings.decrypt("", 15 - ExpandableListView.getPackedPositionType(0L)).intern();
    }

    public final String getFirst() {
        int i = counterA + 29;
        counterB = i % 128;
        int i1 = i % 2;
        String str = this.first;
        int i2 = counterB + 39;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    public final String getSecond() {
        int i = counterB + 105;
        counterA = i % 128;
        int i1 = i % 2;
        String str = this.second;
        int i2 = counterA + 125;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    public final String getThird() {
        int i2 = counterB + 1;
        counterA = i2 % 128;
        boolean z = !(i2 % 2 == 0);
        String str = this.third;
        if (z) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i3 = counterB + 107;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public final String joinFirstWith(String second) {
        StringBuilder charSequence = new StringBuilder();
        String str = this.first;
        // A null first field contributes nothing, rather than the text "null".
        if (!(str != null)) {
            str = "";
        } else {
            int i2 = counterB + 65;
            counterA = i2 % 128;
        }
        // The separator is a single character, because its length is 1 - 0 = 1.
        StringBuilder append = charSequence.append(str).append(ObfuscatedStrings.decrypt("", 1 - ExpandableListView.getPackedPositionType(0L)).intern());
        String str2 = second;
        // A null argument is likewise replaced with an empty string.
        if (second == null) {
            int i7 = counterA + 125;
            counterB = i7 % 128;
            int i5 = i7 % 2;
            str2 = "";
        }

        String obj = append.append(str2).toString();
        int i8 = counterB + 51;
        counterA = i8 % 128;
        int i9 = i8 % 2;
        return obj;
    }

    // TEA-style decryption of character pairs, truncated to the given length.
    private static String decrypt(String cipherText, int length) {
        char[] cipherTextChars = cipherText != null ? cipherText.toCharArray() : null;
        // The lock guards the shared pair index in TeaBlockState, so concurrent decrypt calls
        // cannot interleave their positions.
        synchronized (TeaBlockState.lock) {
            // The buffer matches the input length; the length argument then cuts the result in new
            // String(chars, 0, length).
            char[] chars = new char[cipherTextChars.length];
            TeaBlockState.counter = 0;
            char[] v = new char[2];
            // Each step consumes two chars and moves the index by 2, so the input is handled pair
            // by pair.
            while (TeaBlockState.counter < cipherTextChars.length) {
                v[0] = cipherTextChars[TeaBlockState.counter];
                v[1] = cipherTextChars[TeaBlockState.counter + 1];
                int sum = 0xE390;
                int i = 0;
                // Each pair gets sixteen rounds; each round updates v[1], then v[0], then steps
                // sum down, and char arithmetic wraps modulo 65536.
                while (i < 0x10) {
                    v[1] -= (((v[0] << 4) + keyB) ^ ((v[0] + sum) ^ ((v[0] >>> 5) + keyA)));
                    v[0] -= (((v[1] << 4) + keyC) ^ ((v[1] + sum) ^ ((v[1] >>> 5) + keyD)));
                    sum -= 0x9E37;
                    i++;
                }
                chars[TeaBlockState.counter] = v[0];
                chars[TeaBlockState.counter + 1] = v[1];
                TeaBlockState.counter = TeaBlockState.counter + 2;
            }
            return new String(chars, 0, length);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
