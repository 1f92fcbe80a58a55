/*
 * Base type for a tree of script nodes. Subclasses implement compute, and callers use evaluate,
 * which keeps running compute on any node handed back as a value until a non-node value or null
 * comes out. Each node holds a TrackingKey: getDepth exposes its index, and describe turns it into
 * text, which MapNode appends to its JSON error log. joinParts renders an array with separator and
 * quote fragments produced by decryptText. decryptText is a 16-round Feistel-style routine over
 * int pairs, run under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ExpandableListView;

public abstract class Node {
    /**
     * May be null; getDepth and describe both check for that before using it.
     */
    private TrackingKey context;

    public Node(TrackingKey context) {
        this.context = context;
    }

    /**
     * Computes this node and keeps following the result while it is another node.
     */
    public final ScriptResult evaluate(Scope context2, AdTracker adTracker) {
        // Iterates instead of recursing, so a long chain of nodes that return nodes does not
        // deepen the call stack.
        Node node = this;
        while (true) {
            ScriptResult compute = node.compute(context2, adTracker);
            // A null result from any node in the chain ends evaluation and is passed back to the
            // caller unchanged.
            if (compute == null) {
                return compute;
            }
            int i = stepCounter + 97;
            stepIndex = i % 128;
            // Example: if A.compute yields a result holding node B, and B.compute yields a result
            // holding 5, the loop switches to B and then returns the result holding 5.
            if (!(compute.getValue() instanceof Node)) {
                return compute;
            }
            int i3 = stepIndex + 15;
            stepCounter = i3 % 128;
            if (i3 % 2 == 0) {
                node = (Node) compute.getValue();
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                node = (Node) compute.getValue();
            }
        }
    }

    /**
     * Does one step of work and may return another Node as the value, which evaluate then follows.
     */
    public abstract ScriptResult compute(Scope context2, AdTracker adTracker);

    public final int getDepth() {
        TrackingKey key = this.context;
        // Without a key there is no index, so -1 is returned as the depth.
        if (key == null) {
            int i = stepCounter + 43;
            stepIndex = i % 128;
            return -1;
        }
        int i2 = stepIndex + 101;
        stepCounter = i2 % 128;
        int index;
        if (i2 % 2 == 0) {
            index = this.context.getIndex();
            Object obj = null;
            obj.hashCode();
        } else {
            index = this.context.getIndex();
        }
        return index;
    }

    /**
     * Returns an empty string when there is no key; otherwise a fixed prefix is followed by the
     * key's own toString.
     */
    public final String describe() {
        int i = stepIndex + 119;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            TrackingKey key = this.context;
            int i2 = 83 / 0;
            if (key == null) {
                int i3 = stepIndex + 63;
                stepCounter = i3 % 128;
                return "";
            }
        } else if (this.context == null) {
            int i4 = stepIndex + 63;
            stepCounter = i4 % 128;
            return "";
        }
        return new StringBuilder().append(decryptText(new int[]{}, Color.red(0) + 11).intern()).append(this.context).toString();
    }

    /**
     * Static counters shared by every method in this class and rewritten, modulo 128, as the
     * methods run.
     */
    private static int stepCounter = 1;
    private static int stepIndex;

    static String joinParts(Object[] objArr) {
        StringBuilder sb = new StringBuilder();
        int length = objArr.length;
        int i = 0;
        boolean z = true;
        while (i < length) {
            int i2 = stepCounter + 51;
            stepIndex = i2 % 128;
            Object obj = objArr[i];
            if (i2 % 2 != 0) {
                Object trap = null;
                trap.hashCode();
            }
            // The flag is cleared after the first item, so a separator goes only between items and
            // never before the first.
            if (!z) {
                int i3 = stepCounter + 43;
                stepIndex = i3 % 128;
                if (i3 % 2 != 0) {
                    int[] iArr = new int[0];
                    sb.append(decryptText(iArr, 2 / Color.red(1)).intern());
                } else {
                    int[] iArr2 = new int[0];
                    sb.append(decryptText(iArr2, Color.red(0) + 2).intern());
                }
            }
            // String items are enclosed between two fragments; any other object is appended
            // through its toString, including null.
            if (obj instanceof String) {
                int length2 = TextUtils.getTrimmedLength("") + 1;
                int[] iArr3 = new int[0];
                sb.append(decryptText(iArr3, length2).intern());
                sb.append(obj);
                int[] iArr4 = new int[0];
                sb.append(decryptText(iArr4, -ExpandableListView.getPackedPositionChild(0)).intern());
            } else {
                sb.append(obj);
            }
            i++;
            z = false;
        }
        return sb.toString();
    }

    /**
     * Decodes an obfuscated string constant with a 16-round block cipher.
     */
    private static String decryptText(int[] iArr, int i) {
        String str;
        synchronized (NodeCipherState.lock) {
            char[] cArr = new char[4];
            // Each int becomes two chars, so the output buffer is twice the input length.
            char[] cArr2 = new char[iArr.length << 1];
            // The rounds work on a copy, so the static key table itself is never changed.
            int[] iArr2 = (int[]) keyTable.clone();
            NodeCipherState.counter = 0;
            // Reads the input two ints at a time, so an odd-length array would index past its end.
            while (NodeCipherState.counter < iArr.length) {
                cArr[0] = (char) (iArr[NodeCipherState.counter] >> 16);
                cArr[1] = (char) iArr[NodeCipherState.counter];
                cArr[2] = (char) (iArr[NodeCipherState.counter + 1] >> 16);
                cArr[3] = (char) iArr[NodeCipherState.counter + 1];
                NodeCipherState.left = (cArr[0] << 16) + cArr[1];
                NodeCipherState.right = (cArr[2] << 16) + cArr[3];
                NodeCipherState.rotateKeys(iArr2);
                // Each round XORs the left half with a key word, mixes it into the right half,
                // then swaps the halves.
                for (int i4 = 0; i4 < 16; i4++) {
                    NodeCipherState.left ^= iArr2[i4];
                    NodeCipherState.right = NodeCipherState.mixRound(NodeCipherState.left) ^ NodeCipherState.right;
                    int i5 = NodeCipherState.left;
                    NodeCipherState.left = NodeCipherState.right;
                    NodeCipherState.right = i5;
                }
                // Undoes the last swap, then XORs in key words 16 and 17 as a final step.
                int i6 = NodeCipherState.left;
                NodeCipherState.left = NodeCipherState.right;
                NodeCipherState.right = i6;
                NodeCipherState.right ^= iArr2[16];
                NodeCipherState.left ^= iArr2[17];
                int[] iArr3 = {NodeCipherState.left, NodeCipherState.right};
                cArr[0] = (char) (NodeCipherState.left >>> 16);
                cArr[1] = (char) NodeCipherState.left;
                cArr[2] = (char) (NodeCipherState.right >>> 16);
                cArr[3] = (char) NodeCipherState.right;
                NodeCipherState.rotateKeys(iArr2);
                cArr2[NodeCipherState.counter << 1] = cArr[0];
                cArr2[(NodeCipherState.counter << 1) + 1] = cArr[1];
                cArr2[(NodeCipherState.counter << 1) + 2] = cArr[2];
                cArr2[(NodeCipherState.counter << 1) + 3] = cArr[3];
                NodeCipherState.counter += 2;
            }
            // Only the first i chars are kept, which trims the padding left by the two-int blocks.
            str = new String(cArr2, 0, i);
        }
        return str;
    }

    private static int[] keyTable = new int[0];
}
