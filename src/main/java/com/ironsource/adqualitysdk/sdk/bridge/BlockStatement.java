/*
 * Treats a list of statements as one block. create gives every step one new Scope built from the
 * caller's and returns the result of the last step that ran. toString wraps each step's text in
 * decoded fragments, and equals and hashCode compare the steps in order through Arrays.
 * decodeString rebuilds text from encodedBytes as running deltas and shares XorDeltaState with
 * other decoders through its lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.List;

/**
 * Runs its steps in order and passes them one request object. The first flagged, marked or checked
 * result ends the chain.
 */
public final class BlockStatement extends Statement {
    /**
     * guardCounter and guardIndex step each other modulo 128; their parity picks branches in
     * create, equals and hashCode.
     */
    private static int guardCounter;
    private static int guardIndex = 1;
    /**
     * encodedShorts is not assigned here, so decodeString reads encodedBytes whenever that is
     * non-null.
     */
    private static short[] encodedShorts;
    private static byte[] encodedBytes;
    /**
     * keyOffset is added to every length and table count, keyBase shifts every table index, and
     * keyMask is added to the first char.
     */
    private static int keyOffset;
    private static int keyMask;
    private static int keyBase;
    /**
     * Set once in the constructor; the array reference and its length never change afterwards.
     */
    private Statement[] steps;

    static {
        // Every decodeString call reads these four values, so changing any of them changes all
        // decoded text.
        keyOffset = 57;
        keyBase = 431691177;
        keyMask = 697285503;
        encodedBytes = new byte[]{-55, 4, -53, 124, 124, 124, -56, -56};
    }

    public BlockStatement(List<Statement> list) {
        // The list is copied into an array of exactly its size, so later changes to the list do
        // not change the chain. A null list throws here.
        this.steps = new Statement[list.size()];
        Statement[] allSteps = this.steps;
        list.toArray(allSteps);
    }

    @Override
    public final ScriptResult create(Scope adRequestInfo, AdTracker adContext) {
        // With no steps, the caller gets this new empty result.
        ScriptResult adAdapterResult = new ScriptResult(null);
        // The same new Scope is given to every step, so a step sees any changes earlier
        // steps made to it.
        Scope scopedRequestInfo = new Scope(adRequestInfo);
        Statement[] allSteps = this.steps;
        int length = allSteps.length;
        for (int i = 0; i < length; i++) {
            int guard = guardCounter + 101;
            guardIndex = guard % 128;
            if (guard % 2 == 0) {
                adAdapterResult = allSteps[i].create(scopedRequestInfo, adContext);
                boolean flagged = adAdapterResult.isFlagged();
                int unreachable = 64 / 0;
                if (flagged) {
                    return adAdapterResult;
                }
            } else {
                // A null step throws here. Otherwise this step's result replaces the previous one,
                // and only the last result is returned.
                adAdapterResult = allSteps[i].create(scopedRequestInfo, adContext);
                // Flagged, marked and checked all end the chain with this step's result, and the
                // remaining steps do not run.
                if (adAdapterResult.isFlagged()) {
                    return adAdapterResult;
                }
            }
            // Flagged is tested first, so a result that is both flagged and marked leaves through
            // the return above; either way the caller gets the same object.
            if (adAdapterResult.isMarked()) {
                break;
            }
            // This counter step runs only for results that were neither flagged nor marked.
            guardIndex = (guardCounter + 35) % 128;
            if (adAdapterResult.isChecked()) {
                break;
            }
        }
        // For example, with three steps where the second returns a checked result, that result is
        // returned and the third step never runs.
        return adAdapterResult;
    }

    @Override
    public final String toString() {
        // Builds an opening fragment, then each step's text wrapped in a prefix and suffix
        // fragment, then a closing fragment.
        StringBuilder sb = new StringBuilder();
        // Each fragment's five arguments are built from platform calls and fixed offsets and
        // passed straight to decodeString.
        int openOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 431691177;
        int openLength = -59 - TextUtils.lastIndexOf("", '0', 0);
        int openChar = ExpandableListView.getPackedPositionChild(0L) - 697285379;
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        sb.append(decodeString(openOffset, openLength, openChar,
                (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1),
                (short) (-117 - (KeyEvent.getMaxKeyCode() >> 16))).intern());
        Statement[] allSteps = this.steps;
        int length = allSteps.length;
        guardIndex = (guardCounter + 79) % 128;
        // With no steps, only the opening and closing fragments are appended.
        for (int i = 0; i < length; i++) {
            guardIndex = (guardCounter + 125) % 128;
            Statement abstractAdRequestFactory = allSteps[i];
            int prefixOffset = TextUtils.lastIndexOf("", '0') - 431691174;
            int prefixLength = View.resolveSizeAndState(0, 0, 0) - 58;
            long threadTime = SystemClock.currentThreadTimeMillis();
            sb.append(decodeString(prefixOffset, prefixLength,
                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 697285472,
                    (byte) (ViewConfiguration.getTouchSlop() >> 8), (short) (-124 - KeyEvent.normalizeMetaState(0)))
                    .intern());
            // A null step throws NullPointerException here, as it does in create.
            sb.append(abstractAdRequestFactory.toString());
            int suffixOffset = TextUtils.getOffsetAfter("", 0) - 431691171;
            int suffixLength = -59 - MotionEvent.axisFromString("");
            int suffixChar = (ViewConfiguration.getWindowTouchSlop() >> 8) - 697285493;
            byte suffixKey = (byte) View.resolveSize(0, 0);
            float minVolume = AudioTrack.getMinVolume();
            sb.append(decodeString(suffixOffset, suffixLength, suffixChar, suffixKey,
                    (short) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 107)).intern());
        }
        // The closing fragment is appended once, after the last step.
        int closeOffset = -431691170 - View.MeasureSpec.getMode(0);
        int closeLength = -58 - TextUtils.indexOf("", "", 0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        long threadTime = SystemClock.currentThreadTimeMillis();
        return sb.append(decodeString(closeOffset, closeLength,
                -697285377 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                (byte) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                (short) (ExpandableListView.getPackedPositionGroup(0L) - 93)).intern()).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns before any arrays are compared.
        if (this == obj) {
            guardIndex = (guardCounter + 95) % 128;
            return true;
        }
        // Steps are compared element by element with equals, so the same steps in a different
        // order are not equal.
        if (obj != null && getClass() == obj.getClass()) {
            BlockStatement chainHandler = (BlockStatement) obj;
            if (this.steps != null) {
                int guard = guardCounter + 71;
                guardIndex = guard % 128;
                if (guard % 2 == 0) {
                    boolean equals = Arrays.equals(this.steps, chainHandler.steps);
                    int unreachable = 77 / 0;
                    return equals;
                }
                // Arrays.equals calls each step's equals, so for nested blocks the comparison
                // recurses down the whole tree.
                return Arrays.equals(this.steps, chainHandler.steps);
            }
            if (chainHandler.steps == null) {
                return true;
            }
            guardCounter = (guardIndex + 81) % 128;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int guard = guardCounter + 21;
        guardIndex = guard % 128;
        if (guard % 2 != 0) {
            // A null step array hashes to 0. Otherwise Arrays.hashCode is used, which agrees with
            // the Arrays.equals test in equals.
            if (this.steps == null) {
                return 0;
            }
        } else {
            Statement[] allSteps = this.steps;
            int unreachable = 28 / 0;
            if (allSteps == null) {
                return 0;
            }
        }
        guard = guardCounter + 63;
        guardIndex = guard % 128;
        int hashCode;
        if (guard % 2 != 0) {
            // Arrays.hashCode combines each step's hashCode in order, so equal blocks hash alike
            // as long as each step's equals and hashCode agree.
            hashCode = Arrays.hashCode(this.steps);
        } else {
            hashCode = Arrays.hashCode(this.steps);
            int length = ((Object[]) null).length;
        }
        guardCounter = (guardIndex + 71) % 128;
        return hashCode;
    }

    // Decodes a string from the table as running character deltas.
    private static String decodeString(int offset, int length, int firstChar, byte xorKey, short addend) {
        // The XorDeltaState fields are shared statics, and other decoders lock the same object, so
        // no two decodes can interleave.
        synchronized (XorDeltaState.lock) {
            StringBuilder sb = new StringBuilder();
            // When length + keyOffset is exactly -1, the count is read from the table instead. For
            // example, a length of -58 plus 57 gives -1.
            int count = length + keyOffset;
            boolean fromTable = count == -1;
            if (fromTable) {
                if (encodedBytes != null) {
                    // The table count is read at keyBase + offset and, after keyOffset is added,
                    // cast to byte, so it wraps into -128..127, and anything at or below 0 gives
                    // an empty string.
                    count = (byte) (encodedBytes[keyBase + offset] + keyOffset);
                } else {
                    count = (short) (encodedShorts[keyBase + offset] + keyOffset);
                }
            }
            // A count of zero or less returns an empty string without touching the table.
            if (count > 0) {
                // The table is read backwards from this position, one entry for every character
                // after the first.
                XorDeltaState.position = offset + count - 2 + keyBase + (fromTable ? 1 : 0);
                XorDeltaState.keyByte = xorKey;
                // The first char needs no table entry: it is firstChar plus keyMask, cut to 16
                // bits.
                XorDeltaState.currentChar = (char) (firstChar + keyMask);
                sb.append(XorDeltaState.currentChar);
                XorDeltaState.previousChar = XorDeltaState.currentChar;
                // remaining counts the chars already appended, starting at 1 for the first char.
                XorDeltaState.remaining = 1;
                while (XorDeltaState.remaining < count) {
                    if (encodedBytes != null) {
                        // position moves down by one per char, so count chars use count - 1
                        // entries; for example offset 0 and count 3 with no table count read
                        // keyBase + 1 and then keyBase + 0.
                        byte b2 = encodedBytes[XorDeltaState.position--];
                        // Each character is the previous one plus the entry, added to addend and
                        // then XORed with keyByte. char arithmetic wraps modulo 65536.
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
            // The string is built and returned while the lock is still held, so the shared fields
            // stay consistent for the whole decode.
            return sb.toString();
        }
    }
}
