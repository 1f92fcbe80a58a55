/*
 * Implements division for the expression tree. NumericBinaryExpression evaluates both operands to
 * Numbers and hands them to compute, which picks double, long or int division from the operand
 * types. getSymbol produces the operator's text by running a packed int array through a
 * sixteen-round Feistel routine; that routine works on the shared BlockCipherState fields under
 * that class's lock. Two static counters advance on each call modulo 128, and their parity only
 * chooses between branches that test the same condition.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;

public final class DivideExpression extends NumericBinaryExpression {
    public DivideExpression(Node node, Node node2, TrackingKey trackingKey) {
        super(node, node2, trackingKey);
    }

    @Override
    public final Number compute(Number number, Number number2) {
        // Control falls through to floating division only when either operand is a Double; e.g. 7
        // and 2.0 give 3.5.
        doubleDivision: {
            if (!(number instanceof Double)) {
                // Counter step: with sequenceOffset 0 this stores 3 in sequenceIndex, and the odd
                // parity takes the else-if arm below.
                int i = sequenceOffset + 3;
                sequenceIndex = i % 128;
                int i2 = i % 2;
                int i3 = 0;
                if (i2 == 0) {
                    boolean z = number2 instanceof Double;
                    int i4;
                    try {
                        ((DivideExpression) null).superHashCode();
                        i4 = z ? 0 : 1;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (i4 == 0) {
                        break doubleDivision;
                    }
                } else if (number2 instanceof Double) {
                    break doubleDivision;
                }
                // Long division is used when either operand is a Long, so 7L and 2 give 3L;
                // integer division by zero raises ArithmeticException here and below, whereas the
                // double path yields Infinity or NaN.
                if ((!(number instanceof Long) ? 43 : 20) != 43 || number2 instanceof Long) {
                    return number.longValue() / number2.longValue();
                }
                // Neither operand is a Double or a Long, so both are narrowed with intValue and
                // the quotient truncates toward zero, e.g. -7 and 2 give -3.
                Integer integer = number.intValue() / number2.intValue();
                int i5 = sequenceIndex + 41;
                sequenceOffset = i5 % 128;
                if ((i5 % 2 == 0 ? 1 : i3) != 0) {
                    return integer;
                }
                try {
                    ((DivideExpression) null).superHashCode();
                    return integer;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        Double valueOf = number.doubleValue() / number2.doubleValue();
        int i = sequenceOffset + 65;
        sequenceIndex = i % 128;
        int i2 = i % 2;
        return valueOf;
    }

    @Override
    public final String getSymbol() {
        int i = sequenceOffset + 119;
        sequenceIndex = i % 128;
        // Both arms of the parity test pass identical arguments, so the symbol does not depend on
        // the counters; intern returns the canonical String instance.
        return ((i % 2 == 0 ? 93 : 88) != 88 ? decrypt(new int[]{222111182, 32270519}, -ImageFormat.getBitsPerPixel(0))
                : decrypt(new int[]{222111182, 32270519}, -ImageFormat.getBitsPerPixel(0))).intern();
    }

    // Decodes an obfuscated string constant.
    private static final String decrypt(int[] iArr, int i) {
        String str;
        // The lock is held because counter, left and right are static fields of BlockCipherState
        // that LogicalAndExpression's routine also uses.
        synchronized (BlockCipherState.lock) {
            char[] cArr = new char[4];
            // Each pair of ints yields four chars, so the buffer is twice the array length; the
            // array needs an even length because each step reads index counter + 1.
            char[] cArr2 = new char[iArr.length << 1];
            // Working on a clone means whatever prepare does to the schedule leaves keyTable as it
            // was for the next call.
            int[] iArr2 = (int[]) keyTable.clone();
            for (BlockCipherState.counter = 0; BlockCipherState.counter < iArr.length; BlockCipherState.counter += 2) {
                cArr[0] = (char) (iArr[BlockCipherState.counter] >> 16);
                cArr[1] = (char) iArr[BlockCipherState.counter];
                cArr[2] = (char) (iArr[BlockCipherState.counter + 1] >> 16);
                cArr[3] = (char) iArr[BlockCipherState.counter + 1];
                BlockCipherState.left = (cArr[0] << 16) + cArr[1];
                BlockCipherState.right = (cArr[2] << 16) + cArr[3];
                BlockCipherState.prepare(iArr2);
                // Sixteen rounds: key entry i2 is XORed into left, round(left) is XORed into
                // right, then the halves swap.
                for (int i2 = 0; i2 < 16; i2++) {
                    BlockCipherState.left ^= iArr2[i2];
                    BlockCipherState.right = BlockCipherState.round(BlockCipherState.left) ^ BlockCipherState.right;
                    int i3 = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = i3;
                }
                // Undoes the swap from the last round before the two remaining key entries are
                // applied.
                int i4 = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = i4;
                BlockCipherState.right = i4 ^ iArr2[16];
                BlockCipherState.left ^= iArr2[17];
                int[] iArr3 = {BlockCipherState.left, BlockCipherState.right};
                cArr[0] = (char) (BlockCipherState.left >>> 16);
                cArr[1] = (char) BlockCipherState.left;
                cArr[2] = (char) (BlockCipherState.right >>> 16);
                cArr[3] = (char) BlockCipherState.right;
                BlockCipherState.prepare(iArr2);
                cArr2[BlockCipherState.counter << 1] = cArr[0];
                cArr2[(BlockCipherState.counter << 1) + 1] = cArr[1];
                cArr2[(BlockCipherState.counter << 1) + 2] = cArr[2];
                cArr2[(BlockCipherState.counter << 1) + 3] = cArr[3];
            }
            // Only the first i chars are kept, dropping the unused tail of the last four-char
            // block.
            str = new String(cArr2, 0, i);
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Static, so every instance advances the same pair; only the parity of the values is read.
     */
    private static int sequenceIndex = 1;
    private static int sequenceOffset = 0;
    /**
     * Eighteen-entry schedule: entries 0 to 15 feed the rounds, and entries 16 and 17 feed the
     * final XOR.
     */
    private static int[] keyTable = {316300370, -1389707502, -976146248, -1824496865, -876842718, 434884141, 1390948142, -1763177045, 1547767869, 1885506041, -510787930, 144511122, -699734093, -961786377, -1002560011, -385626353, -596778808, 1649660793};
}
