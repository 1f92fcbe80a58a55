/*
 * Implements less-or-equal: matchesComparison is true when the integer from ComparisonBase is zero
 * or negative. getSymbol feeds decrypt five values formed from Android calls on fixed inputs plus
 * constants. decrypt rebuilds the text as a running sum of table-driven steps under
 * ClickDecodeState's lock, the same scheme GreaterThanExpression uses with its own tables.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class LessOrEqualExpression extends ComparisonBase {
    public LessOrEqualExpression(Node node, Node node2, TrackingKey trackingKey) {
        super(node, node2, trackingKey);
    }

    @Override
    final boolean matchesComparison(int i) {
        int i2 = sequenceOffset + 23;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
        // For example, 0 and -4 return true and 2 returns false; the counter updates on the true
        // path leave the result alone.
        if ((i <= 0 ? 1 : 0) != 0) {
            int i4 = sequenceIndex + 81;
            sequenceOffset = i4 % 128;
            int i5 = i4 % 2;
            int i6 = sequenceIndex + 77;
            sequenceOffset = i6 % 128;
            int i7 = i6 % 2;
            return true;
        }
        return false;
    }

    @Override
    public final String getSymbol() {
        int i = sequenceIndex + 59;
        sequenceOffset = i % 128;
        int i2 = i % 2;
        // offsetB and keyA cancel the large constants here inside decrypt, so only the small
        // Android-derived parts reach the table index and the first char.
        String intern = decrypt(45552842 - (ViewConfiguration.getKeyRepeatDelay() >> 16), -33 - TextUtils.indexOf("", '0', 0),
                TextUtils.indexOf("", "", 0) + 226026850, (byte) (ViewConfiguration.getTouchSlop() >> 8),
                (short) (-53 - Color.argb(0, 0, 0, 0))).intern();
        int i3 = sequenceOffset + 89;
        sequenceIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            return intern;
        }
        try {
            ((LessOrEqualExpression) null).superHashCode();
            return intern;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string constant.
    private static final String decrypt(int i, int i2, int i3, byte b, short s) {
        String sb;
        synchronized (ClickDecodeState.lock) {
            StringBuilder sb2 = new StringBuilder();
            // offsetA is added to i2 to give the char count; a sum of -1 switches to reading the
            // count from byteTable.
            int i4 = i2 + offsetA;
            boolean z = i4 == -1;
            if (z) {
                i4 = byteTable != null ? (byte) (byteTable[offsetB + i] + offsetA) : (short) (shortTable[offsetB + i] + offsetA);
            }
            if (i4 > 0) {
                // position starts at the last table entry the run uses and moves down one per
                // char, so the table is read in reverse.
                ClickDecodeState.position = (i + i4) - 2;
                ClickDecodeState.position += offsetB;
                if (z) {
                    ClickDecodeState.position++;
                }
                ClickDecodeState.keyByte = b;
                // The first char is i3 plus keyA, so a run of n chars reads only n - 1 table
                // entries.
                ClickDecodeState.currentChar = (char) (i3 + keyA);
                sb2.append(ClickDecodeState.currentChar);
                ClickDecodeState.previousChar = ClickDecodeState.currentChar;
                for (ClickDecodeState.remaining = 1; ClickDecodeState.remaining < i4; ClickDecodeState.remaining++) {
                    if (byteTable != null) {
                        // The byte cast wraps the sum of the entry and s into -128..127 before the
                        // XOR with b, and the result is added to the previous char.
                        ClickDecodeState.currentChar = (char) (ClickDecodeState.previousChar + (((byte) (byteTable[ClickDecodeState.position] + s)) ^ ClickDecodeState.keyByte));
                        ClickDecodeState.position--;
                    } else {
                        ClickDecodeState.currentChar = (char) (ClickDecodeState.previousChar + (((short) (shortTable[ClickDecodeState.position] + s)) ^ ClickDecodeState.keyByte));
                        ClickDecodeState.position--;
                    }
                    sb2.append(ClickDecodeState.currentChar);
                    ClickDecodeState.previousChar = ClickDecodeState.currentChar;
                }
            }
            // The result holds exactly i4 chars, or none when i4 is not positive.
            sb = sb2.toString();
        }
        return sb;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static int sequenceIndex = 1;
    private static int sequenceOffset = 0;
    private static int keyA = -226026790;
    private static short[] shortTable = null;
    private static int offsetA = 34;
    private static int offsetB = -45552842;
    private static byte[] byteTable = {54, 0};
}
