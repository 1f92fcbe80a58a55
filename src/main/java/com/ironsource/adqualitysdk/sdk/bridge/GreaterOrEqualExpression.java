/*
 * Implements the greater-or-equal comparison: matchesComparison turns the integer handed over by
 * ComparisonBase into true when it is zero or positive. getSymbol builds the operator text from
 * three char-string literals through a keystream routine that runs under KeyStreamState's lock.
 * Two of that routine's arguments are computed from ViewConfiguration values.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class GreaterOrEqualExpression extends ComparisonBase {
    public GreaterOrEqualExpression(Node node, Node node2, TrackingKey trackingKey) {
        super(node, node2, trackingKey);
    }

    @Override
    final boolean matchesComparison(int i) {
        int i2 = sequenceOffset + 87;
        sequenceIndex = i2 % 128;
        // Both parity arms apply the same test, e.g. 0 and 5 return true and -1 returns false.
        if (i2 % 2 == 0) {
            int i3;
            try {
                ((GreaterOrEqualExpression) null).superHashCode();
                i3 = i >= 0 ? 0 : 1;
            } catch (Throwable th) {
                throw th;
            }
            if (i3 != 0) {
                return false;
            }
        } else if ((i >= 0 ? 0 : 1) != 0) {
            return false;
        }
        int i4 = sequenceIndex + 13;
        sequenceOffset = i4 % 128;
        int i5 = i4 % 2;
        return true;
    }

    @Override
    public final String getSymbol() {
        int i = sequenceIndex + 1;
        sequenceOffset = i % 128;
        int i2 = i % 2;
        String intern = decrypt("\u308c\u6c86", "\uc4d5\uaef8\u3bfa\ufa17", "\ucb7d\u759d\uf67d\ufe3d",
                ViewConfiguration.getTouchSlop() >> 8, (char) (5947 - (ViewConfiguration.getEdgeSlop() >> 16))).intern();
        int i3 = sequenceIndex + 63;
        sequenceOffset = i3 % 128;
        if ((i3 % 2 != 0 ? 29 : 42) != 42) {
            try {
                int length = ((Object[]) null).length;
                return intern;
            } catch (Throwable th) {
                throw th;
            }
        }
        return intern;
    }

    // Decodes an obfuscated string constant.
    private static final String decrypt(String str, String str2, String str3, int i, char c) {
        // The second and third strings seed two four-char state arrays and the first is the data,
        // so the two key strings need at least four chars.
        char[] charArray = str3 != null ? str3.toCharArray() : null;
        char[] charArray2 = str2 != null ? str2.toCharArray() : null;
        char[] charArray3 = str != null ? str.toCharArray() : null;
        String str4;
        synchronized (KeyStreamState.lock) {
            char[] cArr = (char[]) charArray2.clone();
            char[] cArr2 = (char[]) charArray.clone();
            // The char argument perturbs the first cell of one state array and the int argument
            // the third cell of the other, before any output is made.
            cArr[0] = (char) (c ^ cArr[0]);
            cArr2[2] = (char) (cArr2[2] + ((char) i));
            int length = charArray3.length;
            char[] cArr3 = new char[length];
            for (KeyStreamState.sharedInt = 0; KeyStreamState.sharedInt < length; KeyStreamState.sharedInt++) {
                int i2 = (KeyStreamState.sharedInt + 2) % 4;
                int i3 = (KeyStreamState.sharedInt + 3) % 4;
                // Each step multiplies a state cell by 32718 and adds a cell from the other array;
                // the remainder mod 65535 becomes the new value and the quotient is stored as the
                // carry.
                KeyStreamState.sharedChar = (char) (((cArr[KeyStreamState.sharedInt % 4] * 32718) + cArr2[i2]) % 65535);
                cArr2[i3] = (char) (((cArr[i3] * 32718) + cArr2[i2]) / 65535);
                cArr[i3] = KeyStreamState.sharedChar;
                int i4 = KeyStreamState.sharedInt;
                char c2 = charArray3[KeyStreamState.sharedInt];
                // Output char k is data char k XORed with the fresh state value and the static
                // keys; the int cast keeps only the low 32 bits of keyLong and the char cast only
                // the low 16, and the output has the data's length.
                cArr3[i4] = (char) ((int) (cArr[i3] ^ c2 ^ keyLong ^ keyInt ^ charKey));
            }
            str4 = new String(cArr3);
        }
        return str4;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static int sequenceIndex = 1;
    private static int sequenceOffset = 0;
    private static long keyLong = -126674195791885443L;
    private static int keyInt = 0;
    private static char charKey = 0;
}
