/*
 * Implements logical AND for the expression tree: compute evaluates the left operand and evaluates
 * the right one only when the left is true, wrapping the boolean in a ScriptResult. getSymbol
 * obtains the operator text from the same sixteen-round Feistel routine DivideExpression uses,
 * here with its own eighteen-entry keyTable. Both routines share the BlockCipherState fields and
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

public final class LogicalAndExpression extends BinaryExpression {
    public LogicalAndExpression(Node node, Node node2, TrackingKey trackingKey) {
        super(node, node2, trackingKey);
    }

    @Override
    public final ScriptResult compute(Scope scope, AdTracker tracker) {
        // Because && short-circuits, any work or tracking the right operand does is skipped when
        // the left is false; e.g. false AND anything never evaluates getRight().
        return new ScriptResult(getLeft().evaluate(scope, tracker).asBoolean() && getRight().evaluate(scope, tracker).asBoolean());
    }

    @Override
    public final String getSymbol() {
        int i = sequenceIndex + 73;
        sequenceOffset = i % 128;
        int i2 = i % 2;
        // The output length is Color.rgb(0, 0, 0) plus a constant, computed at run time, and it
        // cuts the four chars of the two-int block to that many.
        String intern = decrypt(new int[]{-564486720, 1555118317}, Color.rgb(0, 0, 0) + 16777218).intern();
        int i3 = sequenceOffset + 67;
        sequenceIndex = i3 % 128;
        int i4 = i3 % 2;
        return intern;
    }

    // Decodes an obfuscated string constant.
    private static final String decrypt(int[] iArr, int i) {
        String str;
        // The lock is held because BlockCipherState's counter, left and right are static and
        // shared with DivideExpression.
        synchronized (BlockCipherState.lock) {
            char[] cArr = new char[4];
            char[] cArr2 = new char[iArr.length << 1];
            int[] iArr2 = (int[]) keyTable.clone();
            // Steps two ints per block; each block becomes four chars written at offset counter *
            // 2.
            for (BlockCipherState.counter = 0; BlockCipherState.counter < iArr.length; BlockCipherState.counter += 2) {
                cArr[0] = (char) (iArr[BlockCipherState.counter] >> 16);
                cArr[1] = (char) iArr[BlockCipherState.counter];
                cArr[2] = (char) (iArr[BlockCipherState.counter + 1] >> 16);
                cArr[3] = (char) iArr[BlockCipherState.counter + 1];
                BlockCipherState.left = (cArr[0] << 16) + cArr[1];
                BlockCipherState.right = (cArr[2] << 16) + cArr[3];
                BlockCipherState.prepare(iArr2);
                for (int i2 = 0; i2 < 16; i2++) {
                    BlockCipherState.left ^= iArr2[i2];
                    BlockCipherState.right = BlockCipherState.round(BlockCipherState.left) ^ BlockCipherState.right;
                    int i3 = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = i3;
                }
                int i4 = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = i4;
                // After the final swap is undone, entry 16 is XORed into right and entry 17 into
                // left.
                BlockCipherState.right = i4 ^ iArr2[16];
                BlockCipherState.left ^= iArr2[17];
                int[] iArr3 = {BlockCipherState.left, BlockCipherState.right};
                cArr[0] = (char) (BlockCipherState.left >>> 16);
                cArr[1] = (char) BlockCipherState.left;
                cArr[2] = (char) (BlockCipherState.right >>> 16);
                cArr[3] = (char) BlockCipherState.right;
                // prepare is called on the cloned schedule before and after each block, so
                // keyTable itself is never handed to it.
                BlockCipherState.prepare(iArr2);
                cArr2[BlockCipherState.counter << 1] = cArr[0];
                cArr2[(BlockCipherState.counter << 1) + 1] = cArr[1];
                cArr2[(BlockCipherState.counter << 1) + 2] = cArr[2];
                cArr2[(BlockCipherState.counter << 1) + 3] = cArr[3];
            }
            str = new String(cArr2, 0, i);
        }
        return str;
    }

    private static int sequenceIndex = 1;
    private static int sequenceOffset = 0;
    /**
     * Entries 0 to 15 are the per-round keys, and entries 16 and 17 are the output XOR.
     */
    private static int[] keyTable = {1096298046, 974041235, -1609560415, -911695769, -291956039, -1916966203, -422940719, -156710319, -107250145, -614265122, -83793660, -1991733390, -1440472605, -911860390, 839845593, 1633152578, -311274438, 1471700084};
}
