/*
 * Wraps a MediaPlayer completion listener so that each completion goes first to a Callback and
 * then to the wrapped listener, if there is one. If the callback throws, the throwable is passed
 * to ErrorReporter.report along with two string constants built by decodeChars, and the wrapped
 * listener is still called. The static seed and state counters are shared by every instance and
 * change on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class CompletionListenerWrapper extends ValueHolder<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    private static int state;
    private static int seed = 1;
    private static int charOffset = 143;
    /**
     * Set once by the constructor and called before the wrapped listener.
     */
    private Callback callback;

    /**
     * The listener may be null, since onCompletion checks get() before forwarding to it.
     */
    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener onCompletionListener, Callback callback) {
        super(onCompletionListener);
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int next = seed + 111;
        state = next % 128;
        // The branch is chosen by the parity of seed + 111. With the starting seed of 1 this gives
        // 112, which is even, so branch is 99.
        int branch = next % 2 != 0 ? 95 : 99;
        int absent = 1;
        done: {
            notified: {
                Throwable error;
                failed: {
                    // The callback runs inside this try, so a throw from it cannot stop the
                    // wrapped listener from running later.
                    try {
                        if (branch == 99) {
                            callback.onCompletion(this, mediaPlayer);
                            break notified;
                        }
                        callback.onCompletion(this, mediaPlayer);
                    } catch (Throwable th) {
                        // Any Throwable is caught here, Errors included, and kept for the report
                        // below.
                        error = th;
                        break failed;
                    }
                    try {
                        try {
                            int trap = 52 / 0;
                            break notified;
                        } catch (Throwable th) {
                            error = th;
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int shift = (KeyEvent.getMaxKeyCode() >> 16) + 246;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ErrorReporter.report(decodeChars("",
                        shift, false, 18 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        29 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(),
                        decodeChars("",
                                KeyEvent.getDeadChar(0, 0) + 240, true, View.MeasureSpec.getMode(0) + 14,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 33).intern(), error, false);
                break done;
            }
            int next2 = state + 93;
            seed = next2 % 128;
            if (next2 % 2 == 0) {}
        }
        // The wrapped listener is called only when it is non-null, after any report has been made.
        if ((get() != null ? 0 : absent) == 0) {
            get().onCompletion(mediaPlayer);
        }
        int next3 = seed + 73;
        state = next3 % 128;
        int parity = next3 % 2;
    }

    // Decodes a string constant by shifting, rotating and optionally reversing its characters.
    private static String decodeChars(String str, int i, boolean z, int i2, int i3) {
        // A null str gives a null array, so a caller must pass a string at least i3 characters
        // long whenever i3 is above zero.
        char[] charArray = str != null ? str.toCharArray() : null;
        // The lock is needed because the loop counters and scratch values are static fields shared
        // by all callers.
        synchronized (CharDecodeState.lock) {
            char[] chars = new char[i3];
            CharDecodeState.counter = 0;
            while (CharDecodeState.counter < i3) {
                CharDecodeState.ch = charArray[CharDecodeState.counter];
                // Each character becomes ch + i - charOffset, and the result wraps modulo 65536
                // because of the char cast.
                chars[CharDecodeState.counter] = (char) (CharDecodeState.ch + i);
                chars[CharDecodeState.counter] -= charOffset;
                CharDecodeState.counter++;
            }
            // This rotates the text left by i2, for example "abcde" with i2 = 2 becomes "cdeab".
            // An i2 larger than i3 would make arraycopy throw.
            if (i2 > 0) {
                CharDecodeState.shift = i2;
                char[] copy = new char[i3];
                System.arraycopy(chars, 0, copy, 0, i3);
                System.arraycopy(copy, 0, chars, i3 - CharDecodeState.shift, CharDecodeState.shift);
                System.arraycopy(copy, CharDecodeState.shift, chars, 0, i3 - CharDecodeState.shift);
            }
            char[] output;
            if (z) {
                output = new char[i3];
                CharDecodeState.counter = 0;
                while (CharDecodeState.counter < i3) {
                    output[CharDecodeState.counter] = chars[(i3 - CharDecodeState.counter) - 1];
                    CharDecodeState.counter++;
                }
            } else {
                output = chars;
            }
            str = new String(output);
        }
        return str;
    }

    /**
     * The wrapper passes itself in, so one Callback can tell apart several wrapped listeners.
     */
    public interface Callback {
        void onCompletion(CompletionListenerWrapper wrapper, MediaPlayer mediaPlayer);
    }
}
