/*
 * A binary expression node with two child nodes. toString writes the left child, an encoded
 * separator, the right child and an encoded closing piece. equals and hashCode compare the exact
 * class and both children, and two null children count as equal. branchSeed is never assigned in
 * this class, so it stays 0 and every step value below is a fixed constant.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public abstract class ElementExpression extends Node {

    // Counters driving the opaque branches below.
    private static int branchState = 1;
    private static int branchSeed;

    // Key for the XOR string decoder.
    private static long stringKey = -4421027759106450864L;
    /**
     * Either child may be null as far as equals and hashCode are concerned, but toString calls
     * toString on both.
     */
    private Node left;
    private Node right;

    ElementExpression(Node left, Node right, TrackingKey key) {
        super(key);
        this.left = left;
        this.right = right;
    }

    /**
     * With branchSeed at 0, step2 is 123, which is odd, so the method returns left directly and
     * branchState ends at 123.
     */
    final Node getLeft() {
        int step = branchSeed + 81;
        branchState = step % 128;
        int parity = step % 2;
        Node node = left;
        int step2 = branchSeed + 123;
        branchState = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return node;
            } catch (Throwable e) {
                throw e;
            }
        }
        return node;
    }

    /**
     * step is 21, which is odd, so node takes right on the first branch and branchState ends at 3.
     */
    final Node getRight() {
        int step = branchSeed + 21;
        branchState = step % 128;
        Node node;
        if ((step % 2 == 0 ? 46 : 97) != 46) {
            node = right;
        } else {
            node = right;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step2 = branchSeed + 3;
        branchState = step2 % 128;
        int parity = step2 % 2;
        return node;
    }

    @Override
    public String toString() {
        String text = new StringBuilder().append(getLeft().toString())
                .append(decodeString("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 853).intern())
                .append(getRight().toString())
                .append(decodeString("", ExpandableListView.getPackedPositionType(0L) + 48407).intern()).toString();
        // step is 81, which is odd, so the choice is 12 and text is returned at once.
        int step = branchSeed + 81;
        branchState = step % 128;
        if ((step % 2 == 0 ? 58 : 12) != 12) {
            try {
                int length = ((Object[]) null).length;
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    /**
     * Identity returns true first. Otherwise o must be non-null and of exactly the same class, so
     * two different subclasses are never equal, and both children must match.
     */
    @Override
    public boolean equals(Object o) {
        int step = branchSeed + 59;
        branchState = step % 128;
        notSame: {
            // step is 59, which is odd, so only the plain identity test runs. step2 is then 9,
            // also odd, so a same object returns true directly.
            if (step % 2 == 0) {
                int same;
                try {
                    ((ElementExpression) null).superHashCode();
                    same = this == o ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (same == 0) {
                    break notSame;
                }
            } else if (this != o) {
                break notSame;
            }
            int step2 = branchSeed + 9;
            branchState = step2 % 128;
            if ((step2 % 2 == 0 ? 21 : 13) != 13) {
                try {
                    int zero = 82 / 0;
                    return true;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return true;
        }
        if (o != null && (getClass() != o.getClass() ? 96 : 2) == 2) {
            ElementExpression other = (ElementExpression) o;
            Node node = left;
            // A non-null left must equal other.left. A null left requires other.left to be null as
            // well.
            if (node != null ? !node.equals(other.left) : (other.left != null ? 0 : 1) != 1) {
                return false;
            }
            Node node2 = right;
            if (node2 != null) {
                return node2.equals(other.right);
            }
            if (other.right == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the usual 31-times pattern with 0 for a null child. For example, left hash 2 and right
     * hash 5 give 2*31+5 = 67.
     */
    @Override
    public int hashCode() {
        int marker = left != null ? 97 : 45;
        int rightHash = 0;
        int leftHash;
        if (marker != 97) {
            leftHash = 0;
        } else {
            int step = branchSeed + 73;
            branchState = step % 128;
            int parity = step % 2;
            leftHash = left.hashCode();
        }
        int result = leftHash * 31;
        if ((right != null ? 58 : 22) != 22) {
            int step = branchSeed + 33;
            branchState = step % 128;
            // step is 33, which is odd, so rightHash is set to 1 and then replaced by
            // right.hashCode().
            if (step % 2 != 0) {
                rightHash = 1;
            }
            if (rightHash != 0) {
                rightHash = right.hashCode();
            } else {
                rightHash = right.hashCode();
                try {
                    ((ElementExpression) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        return result + rightHash;
    }

    /**
     * Each output char is the input char XOR index*multiplier XOR stringKey, cut to its low 16
     * bits. SyncState.lock is held because index and multiplier are static and shared.
     */
    private static String decodeString(String encoded, int multiplier) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (SyncState.lock) {
            SyncState.multiplier = multiplier;
            char[] decoded = new char[chars.length];
            SyncState.index = 0;
            while (SyncState.index < chars.length) {
                decoded[SyncState.index] = (char) (chars[SyncState.index] ^ SyncState.index * SyncState.multiplier ^ stringKey);
                SyncState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    // Invoked on a null reference by the opaque branches, where it throws.
    private int superHashCode() {
        return super.hashCode();
    }
}
