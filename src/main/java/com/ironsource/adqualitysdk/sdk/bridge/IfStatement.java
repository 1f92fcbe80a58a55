/*
 * Represents an if-statement node. create evaluates the condition and hands off to one branch's
 * create. toString interleaves pieces from decodeString with the condition and branch texts.
 * equals and hashCode both use the same three fields. Only decodeString reads the static key, op,
 * ip and table fields, and it does all its work while holding ClickDecodeState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * An if statement: runs ifTrue or ifFalse by the condition.
 */
public final class IfStatement extends Statement {
    /**
     * The branch is chosen from condition. ifFalse may be null, in which case a false condition
     * still yields a result.
     */
    private Node condition;
    /**
     * ifTrue must be non-null for create; only ifFalse is checked for null there.
     */
    private Statement ifTrue, ifFalse;

    /**
     * Nothing is checked here, so a null condition or ifTrue fails only when create or toString
     * reaches it.
     */
    public IfStatement(Node condition, Statement ifTrue,
                              Statement ifFalse) {
        this.condition = condition;
        this.ifTrue = ifTrue;
        this.ifFalse = ifFalse;
    }

    @Override
    public final ScriptResult create(Scope info,
                                        AdTracker context) {
        // The condition is evaluated once per call and only the chosen branch's create runs, so
        // the other branch has no effect.
        if (condition.evaluate(info, context).asBoolean()) {
            // The branch's result is returned as is, so the statement's value is the chosen
            // branch's value.
            return ifTrue.create(info, context);
        } else if (ifFalse != null) {
            return ifFalse.create(info, context);
        } else {
            // With no else branch, a false condition gives a result holding Boolean.FALSE, never
            // null.
            return new ScriptResult(Boolean.FALSE);
        }
    }

    @Override
    public final String toString() {
        // The text is decoded pieces interleaved with condition, ifTrue and ifFalse. Every operand
        // passed to decodeString feeds the decoded text, so changing any of them changes the
        // output.
        StringBuilder builder = new StringBuilder();

        // Each argument below is a fixed base plus a platform-call term, and those terms set the
        // exact index, offset, key and mask.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int index = Long.signum(packedPositionForChild) + 1739572214;
        int offset = -87 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int key2 = -1324290512 - (ViewConfiguration.getTapTimeout() >> 16);
        byte b = (byte) (-31 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        float minVolume = AudioTrack.getMinVolume();
        builder.append(decodeString(index, offset, key2, b,
                (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern());
        // StringBuilder.append(Object) uses the condition's toString, or the text null when it is
        // null; the same holds for the branches.
        builder.append(condition);

        int mirrorIndex = AndroidCharacter.getMirror('0') + 1739572169;
        float length = PointF.length(0.0F, 0.0F);
        builder.append(decodeString(mirrorIndex, -87 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                MotionEvent.axisFromString("") - 1324290575, (byte) (android.os.Process.getGidForName("") - 99),
                (short) (ViewConfiguration.getLongPressTimeout() >> 16)).intern());

        // The piece put before ifTrue depends on whether the branch is a BlockStatement, so chained
        // and single branches render differently.
        if (ifTrue instanceof BlockStatement) {
            builder.append(decodeString(1739572219 - Long.signum(SystemClock.uptimeMillis()),
                    View.resolveSizeAndState(0, 0, 0) - 87, -1324290586 - ImageFormat.getBitsPerPixel(0),
                    (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) - 17),
                    (short) (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern());
        } else {
            int trueIndex = TextUtils.indexOf("", "", 0, 0) + 1739572219;
            int trueOffset = -87 - Gravity.getAbsoluteGravity(0, 0);
            int trueKey = -1324290607 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            builder.append(decodeString(trueIndex, trueOffset, trueKey,
                    (byte) (Long.signum(globalActionKeyTimeout) - 15),
                    (short) Color.red(0)).intern());
        }
        builder.append(ifTrue);

        // The else pieces and ifFalse are appended only when ifFalse is set.
        if (ifFalse != null) {
            if (ifFalse instanceof BlockStatement) {
                builder.append(decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 1739572218,
                        View.getDefaultSize(0, 0) - 87,
                        -1324290586 - ExpandableListView.getPackedPositionChild(0L),
                        (byte) (View.resolveSizeAndState(0, 0, 0) - 17),
                        (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
            } else {
                builder.append(decodeString(1739572219 - View.MeasureSpec.getMode(0),
                        -87 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        View.combineMeasuredStates(0, 0) - 1324290607,
                        (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 14),
                        (short) (-1 - ExpandableListView.getPackedPositionChild(0L))).intern());
            }

            int elseIndex = TextUtils.getOffsetAfter("", 0) + 1739572220;
            int elseOffset = -87 - View.MeasureSpec.getSize(0);
            int elseKey = TextUtils.indexOf("", '0', 0, 0) - 1324290515;
            float volume = AudioTrack.getMinVolume();
            builder.append(decodeString(elseIndex, elseOffset, elseKey,
                    (byte) ((volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) - 53),
                    (short) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern());

            if (ifFalse instanceof BlockStatement) {
                int chainIndex = 1739572218 - TextUtils.indexOf("", "");
                int chainOffset = TextUtils.indexOf("", "", 0, 0) - 87;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                builder.append(decodeString(chainIndex, chainOffset,
                        -1324290584 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (byte) ((ViewConfiguration.getScrollBarSize() >> 8) - 17),
                        (short) (ViewConfiguration.getEdgeSlop() >> 16)).intern());
            } else {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                builder.append(decodeString(Long.signum(zoomControlsTimeout) + 1739572218,
                        -87 - (android.os.Process.myTid() >> 22),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) - 1324290607,
                        (byte) (-14 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                        (short) (ViewConfiguration.getTouchSlop() >> 8)).intern());
            }
            // ifFalse comes after both else pieces, so the else branch sits between pieces in the
            // same way as the true branch.
            builder.append(ifFalse);
        }

        return builder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are compared only after the exact class is checked, and a null field equals only
        // a null field.
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        IfStatement that = (IfStatement) o;

        if (condition != null ? !condition.equals(that.condition) :
                that.condition != null)
            return false;

        if (ifTrue != null ? !ifTrue.equals(that.ifTrue) : that.ifTrue != null)
            return false;

        return ifFalse != null ? ifFalse.equals(that.ifFalse) :
                that.ifFalse == null;
    }

    @Override
    public final int hashCode() {
        // This combines the same three fields that equals compares, so equal handlers hash
        // equally. A null field counts as 0.
        int result = condition != null ? condition.hashCode() : 0;
        // The 31 multiplier weights the fields by position. For example, field hashes 1, 2 and 3
        // give (1*31+2)*31+3 = 1026.
        result = 31 * result + (ifTrue != null ? ifTrue.hashCode() : 0);
        result = 31 * result + (ifFalse != null ? ifFalse.hashCode() : 0);
        return result;
    }

    /**
     * String encryption key, to be used with string literals.
     */
    private static final int key = 1324290617;
    /**
     * op turns a caller's index into a table position: for example, 1739572214 plus op is position
     * 1.
     */
    private static final int op = -1739572213;
    /**
     * ip is added to offset to get the length. -87 + 86 = -1, so an offset of -87 makes
     * decodeString read the length from the table.
     */
    private static final int ip = 86;
    /**
     * shortStrings is read only when byteStrings is null, because every branch in decodeString
     * tests byteStrings first.
     */
    private static final short shortStrings[] = null;
    /**
     * decodeString reads a span of this table backward. When the lookup applies, the entry at a
     * span's start also holds its length.
     */
    private static final byte byteStrings[] = new byte[]{-82, -23, 91, 28, -85, -85, -85, -82, 57, -52, -52};

    /**
     * Decode an encoded string defined in this class <p> This method is <u>thread safe</u>! </p>
     */
    private static String decodeString(int index, int offset, int key2, byte b, short s) {
        // Every decode loop shares the static ClickDecodeState fields, so the whole decode holds
        // its lock. Without it, concurrent calls would interleave pos and prev.
        synchronized (ClickDecodeState.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            // The length is offset + ip. Only when that sum is -1 is the length read instead from
            // the table entry at index + op.
            int val = offset + ip;
            // temp also adds one step to the start position below, so the length entry is skipped.
            boolean temp = val == -1;
            int length = temp ? (
                    byteStrings != null ? (byte) (byteStrings[index + op] + ip) :
                            (short) (shortStrings[index + op] + ip)
            ) : val;
            // A zero or negative length gives an empty string.
            if (length > 0) {
                // pos starts at the end of the span and walks backwards for length - 1 entries.
                // For example, with length 3 and no table lookup, it reads index+op+1 and then
                // index+op. After a lookup, the +1 keeps the length entry itself out of the text.
                ClickDecodeState.pos = index + length - 2 + op + (temp ? 1 : 0);
                // k is the per-call XOR mask, fixed for the whole string.
                ClickDecodeState.k = b;
                // The first character comes from key + key2 alone, which is why the loop reads
                // only length - 1 table entries.
                ClickDecodeState.c = (char) (key + key2);
                stringBuilder.append(ClickDecodeState.c);
                ClickDecodeState.prev = ClickDecodeState.c;
                ClickDecodeState.i = 1;

                while (ClickDecodeState.i < length) {
                    if (byteStrings != null) {
                        // Each character is the previous one plus (entry + s) XOR k, so a change
                        // to one entry shifts every later character.
                        ClickDecodeState.c = (char) (ClickDecodeState.prev + ((byte) (byteStrings[ClickDecodeState.pos--] + s) ^ ClickDecodeState.k));
                    } else {
                        // The entry plus s is cut to short, or to byte in the branch above, before
                        // the XOR, so values wrap instead of growing.
                        ClickDecodeState.c = (char) (ClickDecodeState.prev + ((short) (shortStrings[ClickDecodeState.pos--] + s) ^ ClickDecodeState.k));
                    }
                    stringBuilder.append(ClickDecodeState.c);
                    ClickDecodeState.prev = ClickDecodeState.c;
                    ClickDecodeState.i++;
                }
            }

            // Returning inside the synchronized block releases the lock only after the string has
            // been built.
            return stringBuilder.toString();
        }
    }
}
