/*
 * Implements strict less-than: matchesComparison is true only for a negative integer from
 * ComparisonBase. getSymbol rebuilds a one-char literal by an index-dependent XOR under
 * IndexXorState's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class LessThanExpression extends ComparisonBase {
    /**
     * Only the low 16 bits matter, since each result is cast to char.
     */
    private static long keyLong = 8152582184685132191L;

    public LessThanExpression(Node node, Node node2, TrackingKey trackingKey) {
        super(node, node2, trackingKey);
    }

    @Override
    final boolean matchesComparison(int i) {
        int i2 = sequenceOffset + 21;
        sequenceIndex = i2 % 128;
        // Both arms give true for -1 and false for 0 or 3.
        if ((i2 % 2 == 0 ? 15 : 42) != 42) {
            int i3;
            try {
                ((LessThanExpression) null).superHashCode();
                i3 = i < 0 ? 1 : 0;
            } catch (Throwable th) {
                throw th;
            }
            if (i3 != 1) {
                return false;
            }
        } else if (i >= 0) {
            return false;
        }
        int i4 = sequenceIndex + 47;
        sequenceOffset = i4 % 128;
        int i5 = i4 % 2;
        return true;
    }

    @Override
    public final String getSymbol() {
        int i = sequenceOffset + 123;
        sequenceIndex = i % 128;
        // The literal has one char, so its index is 0 and the seed times the index is 0; either
        // parity arm therefore yields the same text.
        String intern = decrypt("\ud9a3",
                (i % 2 == 0 ? 41 : 86) != 41 ? 17783 - (ViewConfiguration.getTapTimeout() >> 16)
                : 1358 - (ViewConfiguration.getTapTimeout() >>> 94)).intern();
        int i2 = sequenceOffset + 87;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
        return intern;
    }

    // Decodes an obfuscated string constant.
    private static final String decrypt(String str, int i) {
        String str2;
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (IndexXorState.lock) {
            IndexXorState.scratchB = i;
            char[] cArr = new char[charArray.length];
            IndexXorState.scratchA = 0;
            while (IndexXorState.scratchA < charArray.length) {
                // Char k is XORed with k times the seed and with keyLong; e.g. index 2 with seed 5
                // XORs 10 before the key.
                cArr[IndexXorState.scratchA] = (char) ((int) (charArray[IndexXorState.scratchA] ^ ((IndexXorState.scratchA * IndexXorState.scratchB) ^ keyLong)));
                IndexXorState.scratchA++;
            }
            str2 = new String(cArr);
        }
        return str2;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static int sequenceIndex = 1;
    private static int sequenceOffset = 0;
}
