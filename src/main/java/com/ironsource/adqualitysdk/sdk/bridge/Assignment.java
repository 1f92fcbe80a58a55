/*
 * Represents one assignment in a script tree. compute evaluates the right-hand node, stores its
 * value in the scope under the left-hand variable's key, and returns the whole result. Equality
 * and hashing compare both child nodes, and toString joins them around a decoded separator. The
 * static counters seqA and seqB are shared by every instance and are rewritten on most calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;

public final class Assignment extends Node {
    private static long keySeed = -6967154323530280534L;
    private static int seqA = 1;
    private static int seqB;
    /**
     * Left-hand side; only its key is used when the value is stored in the scope.
     */
    private VariableNode selector;
    /**
     * Right-hand side, evaluated before anything is stored.
     */
    private Node next;

    public Assignment(VariableNode stringNode, Node beforeNode, TrackingKey trackingKey) {
        super(trackingKey);
        this.selector = stringNode;
        this.next = beforeNode;
    }

    @Override
    public final ScriptResult compute(Scope adRequestInfo, AdTracker adContext) {
        int i = seqB + 93;
        seqA = i % 128;
        int i1 = i % 2;
        // The right side must be evaluated first so its value exists before the write; the scope
        // keeps only the value, while the caller still receives the full ScriptResult.
        ScriptResult result = next.evaluate(adRequestInfo, adContext);
        // Writes through selector.getKey(), so assigning to the same key again replaces the
        // earlier value in that scope.
        adRequestInfo.put(selector.getKey(), result.getValue());
        int i2 = seqB + 57;
        seqA = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            ((Assignment) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        // The text is the selector, then a decoded separator, then the next node, each rendered by
        // its own toString.
        String str = new StringBuilder().append(selector)
                .append(decode("", (KeyEvent.getMaxKeyCode() >> 16) + 13099).intern()).append(next)
                .toString();
        int i = seqB + 91;
        seqA = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return str;
        }
        try {
            int length = ((Object[]) null).length;
            return str;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int i = seqA + 33;
            seqB = i % 128;
            int i1 = i % 2;
            // Assignment is final, so this check only admits other Assignment objects before the
            // fields are compared.
            if (getClass() == obj.getClass()) {
                Assignment assignment = (Assignment) obj;
                // A non-null selector delegates to its own equals; a null selector matches only
                // another null selector.
                if ((selector != null ? 86 : 62) != 62) {
                    int i2 = seqB + 43;
                    seqA = i2 % 128;
                    int i3 = i2 % 2;
                    if (!selector.equals(assignment.selector)) {
                        return false;
                    }
                } else if ((assignment.selector != null ? 0 : 1) == 0) {
                    return false;
                }
                // When this next is null, the other node's next must also be null to match.
                if ((next != null ? 87 : 48) != 87) {
                    if ((assignment.next == null ? 97 : 78) != 97) {
                        return false;
                    }
                    int i2 = seqA + 15;
                    seqB = i2 % 128;
                    return (i2 % 2 != 0 ? 1 : 0) != 1;
                }
                // A non-null next decides the outcome through its own equals.
                return next.equals(assignment.next);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        VariableNode currentSelector = selector;
        int i = 0;
        int hashCode;
        if ((currentSelector != null ? 1 : 0) != 0) {
            int i1 = seqA + 17;
            seqB = i1 % 128;
            int i2 = i1 % 2;
            hashCode = selector.hashCode();
        } else {
            hashCode = 0;
        }
        // Combines the two parts as 31 * selectorHash + nextHash, with 0 for a null part; for
        // example, hashes 2 and 5 give 31 * 2 + 5 = 67.
        int i1 = hashCode * 31;
        if ((next != null ? 18 : 13) != 13) {
            int i2 = seqA + 113;
            seqB = i2 % 128;
            int i3 = i2 % 2;
            i = next.hashCode();
        } else {
            int i2 = seqA + 45;
            seqB = i2 % 128;
            if (i2 % 2 != 0) {}
        }
        return i1 + i;
    }

    // Decodes an obfuscated string constant with a position-dependent XOR key.
    private static String decode(String source, int key) {
        // Each character at index i is XORed with i times key and with keySeed, so the same input
        // character decodes differently at each position.
        char[] chars = (char[]) (source != null ? source.toCharArray() : source);
        String result;
        // The loop index and key live in the shared SeedDecodeState fields, so the lock stops
        // concurrent decodes from overwriting each other's index.
        synchronized (SeedDecodeState.lock) {
            SeedDecodeState.key = key;
            char[] out = new char[chars.length];
            SeedDecodeState.index = 0;
            while (SeedDecodeState.index < chars.length) {
                out[SeedDecodeState.index] = (char) (int) (chars[SeedDecodeState.index] ^ SeedDecodeState.index * SeedDecodeState.key ^ keySeed);
                SeedDecodeState.index++;
            }
            result = new String(out);
        }
        return result;
    }

    /**
     * Calls the parent's hashCode, bypassing the override above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
