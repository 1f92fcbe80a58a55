/*
 * Wraps a View.OnTouchListener so a TouchCallback sees every touch event, with the wrapper, view
 * and event, before the listener held through ValueHolder. A failing callback is caught and
 * reported through ErrorReporter.report with two strings from decodeString, and the event is still
 * forwarded. The callback's boolean is ignored. The wrapped listener's answer, or false when none
 * is held, decides whether the touch is consumed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TouchListenerWrapper extends ValueHolder<View.OnTouchListener> implements View.OnTouchListener {
    // Passes touch events to the callback, reports its failures, then forwards them to the wrapped listener.

    private static int rotationIndex;
    private static int rotationBase = 1;

    private static char[] keyTable = {};
    /**
     * Multiplied by each character's index to vary the XOR mask from one position to the next.
     */
    private static long multiplier = -4082547822595477645L;

    private TouchCallback callback;

    public TouchListenerWrapper(View.OnTouchListener onTouchListener, TouchCallback handleTouchCallback) {
        super(onTouchListener);
        this.callback = handleTouchCallback;
    }

    public interface TouchCallback {
        boolean handleTouch(TouchListenerWrapper touchWrapper, View view, MotionEvent motionEvent);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // From rotationBase 1, i is 90 and rotationIndex becomes 90.
        int i = rotationBase + 89;
        rotationIndex = i % 128;
        int i1 = i % 2;
        try {
            this.callback.handleTouch(this, view, motionEvent);
        } catch (Throwable th) {
            String s = decodeString(ViewConfiguration.getPressedStateDuration() >> 16, 24 - TextUtils.getCapsMode("", 0, 0), (char) (11046 - Color.red(0))).intern();
            int i2 = 24 - (Process.getThreadPriority(0) + 20 >> 6);
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorReporter.report(s, decodeString(i2, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 27, (char) (28216 - ImageFormat.getBitsPerPixel(0))).intern(), th, false);
        }
        if (this.get() != null) {
            boolean onTouch = this.get().onTouch(view, motionEvent);
            // From rotationBase 1, i3 is 122, an even value, so the wrapped listener's result is
            // returned at once.
            int i3 = rotationBase + 121;
            rotationIndex = i3 % 128;
            if (!(i3 % 2 != 0)) {
                return onTouch;
            }
            try {
                // Always throws an ArithmeticException
                int i4 = 26 / 0;
                return onTouch;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return false;
    }

    /**
     * Produces i2 chars from keyTable starting at index i. Each is XORed with its index times
     * multiplier and with c. The XOR is done in long, and the cast to char keeps only the low 16
     * bits. CryptoState.index is shared static state, hence the lock.
     */
    private static String decodeString(int i, int i2, char c) {
        char[] cArr;
        synchronized (CryptoState.lock) {
            char[] cArr2 = keyTable;
            cArr = new char[i2];
            CryptoState.index = 0;
            while (true) {
                if (!(CryptoState.index < i2)) {
                    break;
                }
                cArr[CryptoState.index] = (char) ((cArr2[CryptoState.index + i] ^ (CryptoState.index * multiplier)) ^ c);
                CryptoState.index++;
            }
        }
        return new String(cArr);
    }
}
