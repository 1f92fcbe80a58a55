/*
 * Implements the script's continue statement. create hands back an already-checked ScriptResult
 * with no value. toString rebuilds the statement's text from an encoded byte table. decodeString
 * shares ClickDecodeState with the other decoders, so the whole decode runs under that class's
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * A continue: its checked empty result ends its block, and a loop goes on with its next pass.
 */
public final class ContinueStatement extends Statement {
    @Override
    public final ScriptResult create(Scope scope,
                                        AdTracker tracker) {
        // create always returns a result holding null, with check already called on it.
        ScriptResult result = new ScriptResult(null);
        result.check();
        return result;
    }

    @Override
    public final String toString() {
        // toString returns one decoded piece and includes no state.
        int index = KeyEvent.getDeadChar(0, 0) + 869526114;
        int offset = -116 - android.os.Process.getGidForName("");
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        return decodeString(index, offset, 21022131 - Long.signum(packedPositionForChild),
                (byte) (-71 - Color.red(0)), (short) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();
    }


    /**
     * String encryption key, to be used with string literals.
     */

    private static final short shortStrings[] = null;
    /**
     * Added to offset to give the length, or, in the table-length case, to the byte read at index
     * + key.
     */
    private static final int op = 124;
    /**
     * Added to index to turn it into a position in byteStrings.
     */
    private static final int key = -869526114;
    /**
     * Added to key2 to give the first output character.
     */
    private static final int ip = -21022033;
    /**
     * Read backwards from pos. Each byte plus s, XORed with b, is the step from the previous
     * character.
     */
    private static final byte byteStrings[] = new byte[]{111, 73, -66, -68, 76, -65, 70, -75, 0};

    /**
     * Decode an encoded string defined in this class <p> This method is <u>thread safe</u>! </p>
     */
    private static String decodeString(int index, int offset, int key2, byte b, short s) {
        // This takes the same shared ClickDecodeState lock as the other decoders, because pos,
        // prev, k, c and i are static.
        synchronized (ClickDecodeState.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            // Here op biases the length and key biases the table index, the reverse of the roles
            // these names play in IfStatement.
            boolean temp = (offset + op) == -1;
            int length = temp ? (
                    byteStrings != null ? (byte) (byteStrings[index + key] + op) :
                            (short) (shortStrings[index + key] + op)
            ) : offset + op;
            // A length of zero or less skips the loop and returns an empty string.
            if (length > 0) {
                ClickDecodeState.pos = index + length - 2 + key + (temp ? 1 : 0);
                ClickDecodeState.k = b;
                // The first character is key2 + ip and takes nothing from the table.
                ClickDecodeState.c = (char) (key2 + ip);
                stringBuilder.append(ClickDecodeState.c);
                ClickDecodeState.prev = ClickDecodeState.c;
                ClickDecodeState.i = 1;

                // Each later character is the previous one plus a delta. For example, prev 'a'
                // (97), byte 3, s 0 and k 0 give 'd' (100). An error in one table byte shifts
                // every character after it.
                while (ClickDecodeState.i < length) {
                    if (byteStrings != null) {
                        ClickDecodeState.c = (char) (ClickDecodeState.prev + ((byte) (byteStrings[ClickDecodeState.pos--] + s) ^ ClickDecodeState.k));
                    } else {
                        ClickDecodeState.c = (char) (ClickDecodeState.prev + ((short) (shortStrings[ClickDecodeState.pos--] + s) ^ ClickDecodeState.k));
                    }
                    stringBuilder.append(ClickDecodeState.c);
                    ClickDecodeState.prev = ClickDecodeState.c;
                    ClickDecodeState.i++;
                }
            }

            return stringBuilder.toString();
        }
    }
}
