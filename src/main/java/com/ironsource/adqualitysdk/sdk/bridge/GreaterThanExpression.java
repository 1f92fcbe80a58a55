/*
 * Implements the strict greater-than comparison: matchesComparison is true only for a positive
 * integer from ComparisonBase. getSymbol passes five run-time-derived numbers to a table-driven
 * routine that builds the text char by char under ClickDecodeState's lock. The routine reads
 * byteTable, and shortTable is consulted only while byteTable is null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

public final class GreaterThanExpression extends ComparisonBase {
    public GreaterThanExpression(Node node, Node node2, TrackingKey trackingKey) {
        super(node, node2, trackingKey);
    }

    @Override
    final boolean matchesComparison(int i) {
        int i2 = 0;
        // For example, 1 gives true, while 0 and -1 reach the final return false; the counter
        // steps inside do not change the answer.
        if ((i > 0 ? 68 : 64) != 64) {
            int i3 = sequenceOffset + 39;
            sequenceIndex = i3 % 128;
            int i4 = i3 % 2;
            int i5 = sequenceIndex + 47;
            sequenceOffset = i5 % 128;
            if ((i5 % 2 == 0 ? 1 : i2) != 0) {
                return true;
            }
            try {
                int length = ((Object[]) null).length;
                return true;
            } catch (Throwable th) {
                throw th;
            }
        }
        return false;
    }

    @Override
    public final String getSymbol() {
        int i = sequenceIndex + 85;
        sequenceOffset = i % 128;
        int i2 = i % 2;
        // Each argument is a large constant adjusted by an Android call on fixed inputs, so the
        // values are formed at run time; offsetB and offsetC cancel the large parts inside
        // decrypt.
        String intern = decrypt(1739287491 - TextUtils.indexOf("", "", 0), TextUtils.lastIndexOf("", '0', 0) - 7,
                ExpandableListView.getPackedPositionGroup(0L) + 1715647812, (byte) View.MeasureSpec.getSize(0),
                (short) (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern();
        int i3 = sequenceOffset + 27;
        sequenceIndex = i3 % 128;
        if ((i3 % 2 == 0 ? 56 : 42) != 56) {
            return intern;
        }
        try {
            int i4 = 38 / 0;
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
            // The length is i2 plus offsetA; a value of -1 is a marker that makes the length come
            // from the table entry at offsetB + i instead.
            int i4 = i2 + offsetA;
            boolean z = i4 == -1;
            if (z) {
                i4 = byteTable != null ? (byte) (byteTable[offsetB + i] + offsetA) : (short) (shortTable[offsetB + i] + offsetA);
            }
            // A zero or negative length skips the loop and yields an empty string.
            if (i4 > 0) {
                // The starting index is i plus length minus 2, shifted by offsetB and moved one
                // further when the length itself was read from the table; it then counts down.
                ClickDecodeState.position = (i + i4) - 2;
                ClickDecodeState.position += offsetB;
                if (z) {
                    ClickDecodeState.position++;
                }
                ClickDecodeState.keyByte = b;
                // The first char comes from i3 plus offsetC rather than from the table.
                ClickDecodeState.currentChar = (char) (i3 + offsetC);
                sb2.append(ClickDecodeState.currentChar);
                ClickDecodeState.previousChar = ClickDecodeState.currentChar;
                for (ClickDecodeState.remaining = 1; ClickDecodeState.remaining < i4; ClickDecodeState.remaining++) {
                    if (byteTable != null) {
                        // Each later char is the previous char plus the table byte offset by s and
                        // XORed with b, so chars are stored as differences; e.g. a previous char
                        // of 100 and a step of 3 give 103.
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
            sb = sb2.toString();
        }
        return sb;
    }

    private static int sequenceIndex = 1;
    private static int sequenceOffset = 0;
    private static int offsetA = 7;
    private static short[] shortTable = null;
    private static int offsetB = -1739287491;
    private static byte[] byteTable = {-6};
    private static int offsetC = -1715647750;
}
