/*
 * Wraps a View.OnClickListener so a ClickCallback sees every click before the listener held
 * through ValueHolder does. onClick hands the callback this wrapper and the view, and catches any
 * Throwable so a failing callback never stops forwarding. On a failure it sends
 * ErrorReporter.report two strings built by decodeString, plus the throwable. decodeString
 * rebuilds text from the static encodedBytes or encodedShorts table using keyA, keyB and keyC, and
 * keeps its working values in ClickDecodeState fields while holding that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ClickListenerWrapper extends ValueHolder<View.OnClickListener>
        implements View.OnClickListener {
    // Passes clicks to the callback, reports its failures, then forwards them to the wrapped listener.

    private static int rotationBase = 1;
    /**
     * Receives the counter value taken mod 128, so it stays within 0 to 127.
     */
    private static int rotationIndexB;

    private static int keyA = 1094716074;
    private static int keyB = 9;
    private static int keyC = 189314539;

    private static byte[] encodedBytes = new byte[]{};
    private static short[] encodedShorts;

    /**
     * Called before the wrapped listener on each click; if it is null, the resulting
     * NullPointerException is caught and reported like any other callback failure.
     */
    private ClickCallback callback;

    public ClickListenerWrapper(View.OnClickListener onClickListener, ClickCallback handleClickCallback) {
        super(onClickListener);
        this.callback = handleClickCallback;
    }

    public interface ClickCallback {
        void handleClick(ClickListenerWrapper clickWrapper, View view);
    }

    @Override
    public final void onClick(View view) {
        try {
            this.callback.handleClick(this, view);
        } catch (Throwable th2) {
            String s = decodeString(-1094716074 - View.combineMeasuredStates(0, 0), MotionEvent.axisFromString("") - 9, -189314460 - View.MeasureSpec.makeMeasureSpec(0, 0), (byte) (ViewConfiguration.getTapTimeout() >> 16), (short) TextUtils.getOffsetAfter("", 0)).intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            long elapsedCpuTime = Process.getElapsedCpuTime();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter.report(s, decodeString(-1094716049 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 11, -189314470 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16), (short) View.resolveSize(0, 0)).intern(), th2, false);
        }
        // Forwarding is skipped when no listener is held, so a wrapper built around null still
        // runs the callback.
        if (this.get() != null) {
            // With rotationBase at its starting 1 and never written in this class, i is 10,
            // rotationIndexB becomes 10 and the even branch is taken.
            int i = rotationBase + 9;
            rotationIndexB = i % 128;
            if (i % 2 == 0) {
                this.get().onClick(view);
            } else {
                this.get().onClick(view);
                // Always throws a NullPointerException
                Object[] objArr = null;
                int length = objArr.length;
            }
        }
        int i2 = rotationBase + 67;
        rotationIndexB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * The first character is i3 + keyC, and the length is i2 + keyB. When that sum is -1, the
     * length is instead the table entry at keyA + i plus keyB. Each later character is the
     * previous one plus the table entry at a descending position, offset by s and XORed with b.
     * All work goes through shared ClickDecodeState fields, so the lock keeps concurrent callers
     * from overwriting each other's position and characters.
     */
    private static String decodeString(int i, int i2, int i3, byte b, short s) {
        String sb;
        synchronized (ClickDecodeState.lock) {
            StringBuilder sb2 = new StringBuilder();
            int i4 = i2 + keyB;
            boolean z = (i4 == -1 ? (char) 22 : '[') == 22;
            if (z) {
                // encodedBytes is preferred; encodedShorts is read only when encodedBytes is null,
                // and the same choice is made again inside the loop.
                if ((encodedBytes != null ? (char) 14 : ',') != ',') {
                    i4 = (byte) (encodedBytes[keyA + i] + keyB);
                } else {
                    i4 = (short) (encodedShorts[keyA + i] + keyB);
                }
            }
            // A length of zero or less yields an empty string without touching the tables.
            if (i4 > 0) {
                // Reading starts at the last entry and walks down toward the start. With table
                // offset 0, length 4 and z set, position starts at 3 and entries 3, 2, 1 are read,
                // skipping the length entry at 0.
                ClickDecodeState.position = ((keyA + i) - 2) + i4 + (z ? 1 : 0);
                ClickDecodeState.keyByte = b;
                ClickDecodeState.currentChar = (char) (i3 + keyC);
                sb2.append(ClickDecodeState.currentChar);
                ClickDecodeState.previousChar = ClickDecodeState.currentChar;
                ClickDecodeState.remaining = 1;
                while (true) {
                    // The loop appends i4 - 1 more characters, since the first came from i3 +
                    // keyC; remaining counts characters already produced.
                    if ((ClickDecodeState.remaining < i4 ? (char) '6' : '$') == '$') {
                        break;
                    }
                    if ((encodedBytes != null ? (char) 31 : 'J') != 'J') {
                        ClickDecodeState.currentChar = (char) (ClickDecodeState.previousChar + ((byte) (encodedBytes[ClickDecodeState.position] + s) ^ ClickDecodeState.keyByte));
                        ClickDecodeState.position--;
                    } else {
                        ClickDecodeState.currentChar = (char) (ClickDecodeState.previousChar + ((short) (encodedShorts[ClickDecodeState.position] + s) ^ ClickDecodeState.keyByte));
                        ClickDecodeState.position--;
                    }
                    sb2.append(ClickDecodeState.currentChar);
                    ClickDecodeState.previousChar = ClickDecodeState.currentChar;
                    ClickDecodeState.remaining++;
                }
            }
            sb = sb2.toString();
        }
        return sb;
    }
}
