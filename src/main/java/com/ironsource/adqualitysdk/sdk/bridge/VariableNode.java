/*
 * Script-tree node for a variable reference: it holds an interned key and, when computed, looks
 * that key up in the given Scope and wraps the value in a ScriptResult. A lookup that throws is
 * logged through Logger with this node's text and describe(), and the node then yields a
 * ScriptResult holding null instead of passing the exception on. equals and hashCode go by the key
 * alone, so two nodes naming the same variable act as the same map key, and toString gives just
 * the key. The private decryptBytes builds the fixed prefix of the error message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;

import java.io.UnsupportedEncodingException;

public final class VariableNode extends Node {
    /**
     * Set once, interned, in the constructor, so nodes for the same name share one String
     * instance; no shown code assigns it again.
     */
    private String key;

    public VariableNode(String str, TrackingKey trackingKey) {
        super(trackingKey);
        this.key = StringInterner.intern(str);
    }

    public final String getKey() {
        int i = stepCounter + 115;
        stepIndex = i % 128;
        String str = this.key;
        int i3 = stepIndex + 91;
        stepCounter = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return str;
        }
        Object obj = null;
        obj.hashCode();
        return str;
    }

    @Override
    public final ScriptResult compute(Scope context2, AdTracker adTracker) {
        ScriptResult jsonValue;
        try {
            // Every exception from the lookup is caught, whatever its kind, so one bad variable
            // reference never stops the surrounding script; the caller gets a null-valued result
            // instead.
            jsonValue = new ScriptResult(context2.lookup(getKey()));
        } catch (Exception e) {
            // The message is a decoded prefix, then this node's toString (its key), then
            // describe(); the tracker's log tag and the caught exception go to Logger with it.
            Logger.logError(adTracker.getLogTag(), new StringBuilder().append(decryptBytes(null, null, 127 - KeyEvent.normalizeMetaState(0), "").intern()).append(this).append(describe()).toString(), e);
            return new ScriptResult(null);
        }
        int i = stepIndex + 115;
        stepCounter = i % 128;
        if (i % 2 != 0) {
            return jsonValue;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return jsonValue;
    }

    @Override
    public final String toString() {
        int i = stepIndex + 21;
        stepCounter = i % 128;
        // Returns only the key, and that is what the error message in compute embeds for this
        // node.
        String key2 = getKey();
        int i2 = stepCounter + 63;
        stepIndex = i2 % 128;
        return key2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int i = stepCounter + 61;
            stepIndex = i % 128;
            return true;
        }
        if (obj != null) {
            int i3 = stepIndex + 61;
            stepCounter = i3 % 128;
            // Requires an exact class match rather than instanceof; the class is final, so only
            // another VariableNode gets past this check.
            if (getClass() == obj.getClass()) {
                VariableNode stringNode = (VariableNode) obj;
                // Equality rests on the key alone, matching hashCode, which also hashes only the
                // key.
                boolean equals = this.key.equals(stringNode.key);
                int i4 = stepIndex + 9;
                stepCounter = i4 % 128;
                return equals;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i2 = stepCounter + 93;
        stepIndex = i2 % 128;
        if (i2 % 2 != 0) {
            String key2 = this.key;
            Object obj = null;
            obj.hashCode();
            if (key2 == null) {
                return 0;
            }
        } else if (this.key == null) {
            return 0;
        }
        int i3 = stepIndex + 85;
        stepCounter = i3 % 128;
        // The node hashes exactly like its variable name, so two nodes built for "x" fall into the
        // same bucket and compare equal.
        int hashCode = this.key.hashCode();
        int i5 = stepIndex + 95;
        stepCounter = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 23 / 0;
        }
        return hashCode;
    }

    /**
     * Static and shared by every instance; each method steps these counters by a constant, and %
     * 128 keeps them in 0..127.
     */
    private static int stepIndex;
    private static int stepCounter = 1;

    /**
     * Decodes an obfuscated string constant by reversed lookup in a character table.
     */
    private static String decryptBytes(String str, int[] iArr, int i, String str2) {
        try {
            byte[] bArr = str2 != null ? str2.getBytes("ISO-8859-1") : null;
            char[] cArr = str != null ? str.toCharArray() : null;
            String str4;
            // The loop index and length live in TableCipherState's shared static fields, so the
            // whole decode must run under its lock.
            synchronized (TableCipherState.lock) {
                char[] table = charTable;
                int i3 = charOffset;
                // The static flags choose the input: str2's ISO-8859-1 bytes first, then str's
                // chars, otherwise iArr; whichever branch runs needs its input to be non-null.
                if (decodeFromBytes) {
                    char[] cArr2 = new char[TableCipherState.length = bArr.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        // Output position k reads the input from the end, at length-1-k, so the
                        // result is reversed: for three bytes, position 0 reads bArr[2]. Each
                        // value is shifted by i, looked up in the table, and then reduced by
                        // charOffset.
                        cArr2[TableCipherState.index] = (char) (table[bArr[TableCipherState.length - 1 - TableCipherState.index] + i] - i3);
                        TableCipherState.index++;
                    }
                    return new String(cArr2);
                }
                if (decodeFromChars) {
                    char[] cArr3 = new char[TableCipherState.length = cArr.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        cArr3[TableCipherState.index] = (char) (table[cArr[TableCipherState.length - 1 - TableCipherState.index] - i] - i3);
                        TableCipherState.index++;
                    }
                    return new String(cArr3);
                }
                char[] cArr4 = new char[TableCipherState.length = iArr.length];
                TableCipherState.index = 0;
                while (TableCipherState.index < TableCipherState.length) {
                    cArr4[TableCipherState.index] = (char) (table[iArr[TableCipherState.length - 1 - TableCipherState.index] - i] - i3);
                    TableCipherState.index++;
                }
                str4 = new String(cArr4);
            }
            return str4;
        } catch (UnsupportedEncodingException e) {
            // ISO-8859-1 is a charset every Java platform must support, so this wrap of the
            // checked exception is not expected to fire.
            throw new RuntimeException(e);
        }
    }

    /**
     * Table and offset shared by all three decode branches; both are read only inside the lock.
     */
    private static char[] charTable = {};
    private static int charOffset = 1;
    private static boolean decodeFromBytes = true;
    private static boolean decodeFromChars = true;
}
