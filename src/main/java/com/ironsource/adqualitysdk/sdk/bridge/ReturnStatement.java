/*
 * Evaluates like its expression-statement superclass, then sets the flagged state on the result
 * before returning it, so callers that read isFlagged on that result see true. toString builds its
 * text from strings that decodeString takes from a small static table. decodeString does that work
 * while holding XorDeltaState.lock and keeps its position, key and characters in that class's
 * static fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Wraps an ExpressionStatement. It always sets the flagged state on the superclass result, even when
 * that result is empty.
 */
public final class ReturnStatement extends ExpressionStatement {
    /**
     * guardCounter and guardIndex are kept in 0..127 by the modulo on every update, and their
     * parity chooses between branches.
     */
    private static int guardCounter;
    private static int guardIndex = 1;
    /**
     * Added to each caller's offset so that a large offset becomes a small index into
     * encodedBytes.
     */
    private static int keyIndex = -1074843916;
    /**
     * Fourteen entries. When the count comes from the table, the entry at the start holds the
     * count and the entries after it hold the deltas, which are read from the highest position
     * downward.
     */
    private static byte[] encodedBytes = new byte[]{-45, -78, -4, -3, 1, 15, -13, -45, -51, -4, -3, 1, 15, -13};
    /**
     * Read in place of encodedBytes, at the same positions, whenever encodedBytes is null.
     */
    private static short[] encodedShorts;
    /**
     * Added to firstChar to give the first output character. Only the low 16 bits survive the char
     * cast.
     */
    private static int keyBase = -120256334;
    /**
     * Added both to the length argument and to a count read from the table. A sum of exactly -1
     * selects the table count.
     */
    private static int keyOffset = 52;

    public ReturnStatement(Node node) {
        super(node);
    }

    @Override
    public final ScriptResult create(Scope scope, AdTracker tracker) {
        guardIndex = (guardCounter + 85) % 128;
        // The superclass result is changed in place, and the same object is returned.
        ScriptResult adAdapterResult = super.create(scope, tracker);
        // The superclass has already filled in the result, so any flag value it left is
        // overwritten with true here.
        adAdapterResult.setFlagged(true);
        int guard = guardIndex + 109;
        guardCounter = guard % 128;
        if (guard % 2 != 0) {
            // Deliberate call on null; throws NullPointerException.
            ((ReturnStatement) null).superHashCode();
        }
        return adAdapterResult;
    }

    @Override
    public final String toString() {
        int guard = guardCounter + 3;
        guardIndex = guard % 128;
        Node condition;
        if (guard % 2 != 0) {
            condition = getCondition();
        } else {
            condition = getCondition();
            ((ReturnStatement) null).superHashCode();
        }
        // With a condition, the text is a decoded prefix followed by the superclass text. Without
        // one, it is a different decoded string on its own.
        if (condition != null) {
            final String str = new StringBuilder()
                    .append(decodeString(1074843916 - TextUtils.indexOf("", ""),
                    -53 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    120256447 - TextUtils.lastIndexOf("", '0', 0), (byte) (android.os.Process.myPid() >> 22),
                    (short) View.resolveSizeAndState(0, 0, 0)).intern()).append(super.toString()).toString();
            guardIndex = (guardCounter + 37) % 128;
            return str;
        }
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offset = 1074843923 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        // View.resolveSize(0, 0) is 0, so length is -53. Adding keyOffset 52 gives -1, which makes
        // the decoder read the count from the table.
        int length = View.resolveSize(0, 0) - 53;
        int firstChar = 120256448 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        byte xorKey = (byte) View.getDefaultSize(0, 0);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis is never negative, so the sign term is 1 and the addend passed
        // in is 0.
        return decodeString(offset, length, firstChar, xorKey,
                (short) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1)).intern();
    }

    // Decodes a string from the table as running character deltas.
    private static String decodeString(int offset, int length, int firstChar, byte xorKey, short addend) {
        // This lock is the same XorDeltaState lock that BlockStatement's decoder takes, so the two
        // decoders never share the static fields at the same time.
        synchronized (XorDeltaState.lock) {
            // Builds the string one character at a time. The first character comes from arguments
            // only, and each later one comes from the previous character plus a keyed table delta.
            StringBuilder sb = new StringBuilder();
            int count = length + keyOffset;
            boolean fromTable = count == -1;
            if (fromTable) {
                if (encodedBytes != null) {
                    // keyIndex + offset, and every position read after it, must fall within the 14
                    // entries of encodedBytes.
                    count = (byte) (encodedBytes[keyIndex + offset] + keyOffset);
                } else {
                    count = (short) (encodedShorts[keyIndex + offset] + keyOffset);
                }
            }
            // A count of zero or less gives an empty string.
            if (count > 0) {
                // Starts at the last entry of the run and steps down. With fromTable the +1 skips
                // the count entry: a start of 0 and a count of 5 give position 4, and the loop
                // reads 4, 3, 2, 1.
                XorDeltaState.position = offset + count - 2 + keyIndex + (fromTable ? 1 : 0);
                XorDeltaState.keyByte = xorKey;
                // The first character is never read from the table, so a count of 1 gives just
                // this character.
                XorDeltaState.currentChar = (char) (firstChar + keyBase);
                sb.append(XorDeltaState.currentChar);
                XorDeltaState.previousChar = XorDeltaState.currentChar;
                XorDeltaState.remaining = 1;
                while (XorDeltaState.remaining < count) {
                    if (encodedBytes != null) {
                        byte b2 = encodedBytes[XorDeltaState.position--];
                        // The entry has addend added in byte arithmetic and is XORed with xorKey,
                        // and the result is added to the previous character. The char cast wraps
                        // the sum at 16 bits.
                        XorDeltaState.currentChar = (char) (XorDeltaState.previousChar + (((byte) (b2 + addend)) ^ XorDeltaState.keyByte));
                    } else {
                        short s2 = encodedShorts[XorDeltaState.position--];
                        XorDeltaState.currentChar = (char) (XorDeltaState.previousChar + (((short) (s2 + addend)) ^ XorDeltaState.keyByte));
                    }
                    sb.append(XorDeltaState.currentChar);
                    XorDeltaState.previousChar = XorDeltaState.currentChar;
                    XorDeltaState.remaining++;
                }
            }
            return sb.toString();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
