/*
 * Passes each layout change to a script function, with the stored arguments, this listener, the
 * view and the eight bounds boxed as Integers. When direct is false a LayoutChangeTask is posted
 * through the tracker; when true the handler runs inside the layout callback. Failures are logged
 * with the tracker's log tag, a prefix from decryptReversed and the function name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;

import java.util.List;

final class ScriptLayoutChangeListener implements View.OnLayoutChangeListener {
    private static int counterMirror;
    private static int counter = 1;
    /**
     * Subtracted from every character in decryptReversed after the offset is added.
     */
    private static int charShift = 57;
    private BridgeFunctions outer;
    private List args;
    private boolean direct;
    final Scope ctx;
    final NamedFunction handler;
    final AdTracker tracker;

    ScriptLayoutChangeListener(BridgeFunctions outer, List list, boolean direct, NamedFunction handler, Scope context, AdTracker tracker) {
        this.outer = outer;
        this.args = list;
        this.direct = direct;
        this.handler = handler;
        this.ctx = context;
        this.tracker = tracker;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int step = counter + 85;
        counterMirror = step % 128;
        int parity = step % 2;
        try {
            // Boxed in the callback's order: new left, top, right and bottom, then the old four.
            List combineArgs = BridgeFunctions.combineArgs(this.args, this, view, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4), Integer.valueOf(i5), Integer.valueOf(i6), Integer.valueOf(i7), Integer.valueOf(i8));
            // A false direct maps to 'K' and takes the posted path.
            if ((this.direct ? 'A' : 'K') == 'K') {
                this.tracker.post(new LayoutChangeTask(this, combineArgs));
                return;
            }
            int next = counter + 95;
            counterMirror = next % 128;
            if (next % 2 == 0) {
                // The direct path runs on the thread that performed the layout.
                this.handler.invoke(this.ctx, this.tracker, combineArgs);
                return;
            }
            this.handler.invoke(this.ctx, this.tracker, combineArgs);
            int length = ((Object[]) null).length;
        } catch (Throwable th) {
            // The Throwable is passed as the cause, and the handler name follows the decoded
            // prefix.
            Logger.logError(this.tracker.getLogTag(), decryptReversed("",
                    TextUtils.indexOf("", '0', 0) + 154, false, 27 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    39 - View.MeasureSpec.getMode(0)).intern() + this.handler.getName(), th);
        }
    }

    /**
     * Transforms the first length characters of str in three passes under RotateCipherState.lock:
     * shift each one by offset - charShift, rotate left by shift places, then reverse if asked.
     * Example: shifted text abcd with shift 1 becomes bcda, and reversing gives adcb.
     */
    private static String decryptReversed(String str, int offset, boolean reverse, int shift, int length) {
        char[] input = str != null ? str.toCharArray() : null;

        synchronized (RotateCipherState.lock) {
            // length comes from the caller, and input is indexed up to length - 1, so str needs at
            // least that many characters.
            char[] out = new char[length];
            RotateCipherState.index = 0;

            // moves every character by the offset and back by the fixed shift
            while (RotateCipherState.index < length) {
                RotateCipherState.current = input[RotateCipherState.index];
                // For example, an offset of 60 raises each character by 3. The char cast wraps at
                // 16 bits.
                out[RotateCipherState.index] = (char) (RotateCipherState.current + offset - charShift);
                RotateCipherState.index++;
            }

            // rotates the characters left by shift positions
            if (shift > 0) {
                // shift must not exceed length, because the two copies split the array at that
                // point.
                RotateCipherState.rotation = shift;
                char[] tmp = new char[length];
                System.arraycopy(out, 0, tmp, 0, length);
                System.arraycopy(tmp, 0, out, length - RotateCipherState.rotation, RotateCipherState.rotation);
                System.arraycopy(tmp, RotateCipherState.rotation, out, 0, length - RotateCipherState.rotation);
            }

            // Runs last, so the reversal applies to the already rotated characters.
            if (reverse) {
                char[] rev = new char[length];
                RotateCipherState.index = 0;
                while (RotateCipherState.index < length) {
                    rev[RotateCipherState.index] = out[length - RotateCipherState.index - 1];
                    RotateCipherState.index++;
                }
                out = rev;
            }

            return new String(out);
        }
    }
}
