/*
 * Wraps a MediaPlayer.OnPreparedListener so a PreparedCallback is told the player is prepared
 * before the listener held through ValueHolder is. A callback failure is caught and sent to
 * ErrorReporter.report along with two strings from decodePairs, and the event is still forwarded.
 * decodePairs undoes a pairwise grid substitution. It takes input characters two at a time, finds
 * each by row and column in a gridSize by gridSize layout of the static alphabet, and maps them
 * back. Shared PreparedDecodeState fields serve as working storage under their lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.MediaPlayer;
import android.os.Process;
import android.view.KeyEvent;

public final class PreparedListenerWrapper extends ValueHolder<MediaPlayer.OnPreparedListener>
        implements MediaPlayer.OnPreparedListener {
    // Passes prepared events to the callback, reports its failures, then forwards them to the wrapped listener.

    private static int rotationBase = 0;
    /**
     * Side length of the square grid; alphabet is indexed as row * gridSize + column, so indexes
     * reach gridSize * gridSize - 1.
     */
    private static char gridSize = 5;
    private static int rotationIndex = 1;
    private static char[] alphabet = {};
    private PreparedCallback callback;

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener onPreparedListener, PreparedCallback handlePreparedCallback) {
        super(onPreparedListener);
        this.callback = handlePreparedCallback;
    }

    public interface PreparedCallback {
        void handlePrepared(PreparedListenerWrapper preparedWrapper, MediaPlayer mediaPlayer);
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {

        // On the first call rotationBase is still its starting 0, so i is 71 and rotationIndex
        // becomes 71.
        int i = rotationBase + 71;
        rotationIndex = i % 128;
        boolean z = i % 2 != 0;
        try {
            this.callback.handlePrepared(this, mediaPlayer);
        } catch (Throwable th) {
            String s = decodePairs("", (byte) (90 - KeyEvent.normalizeMetaState(0)), Color.alpha(0) + 27).intern();
            float length = PointF.length(0.0f, 0.0f);
            ErrorReporter.report(s, decodePairs("", (byte) (41 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1)), Process.getGidForName("") + 32).intern(), th, false);
        }
        // The wrapped listener is still called after a callback failure; with none held, only the
        // callback runs.
        if (this.get() != null) {
            int i2 = rotationBase + 63;
            rotationIndex = i2 % 128;
            int i3 = i2 % 2;
            this.get().onPrepared(mediaPlayer);
        }
        // On a first call this gives rotationBase 98 when a listener is held (63 + 35), or 106
        // when none is (71 + 35).
        int i4 = rotationIndex + 35;
        rotationBase = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * i is the output length, b the shift for characters not looked up in the grid, and str
     * supplies the input characters, which must number at least i.
     */
    private static String decodePairs(String str, byte b, int i) {
        char[] cArr;
        char c;
        char[] cArr2;
        char[] cArr3 = str != null ? str.toCharArray() : null;
        synchronized (PreparedDecodeState.lock) {
            cArr2 = alphabet;
            c = gridSize;
            cArr = new char[i];
            // An odd length leaves one character without a partner: i drops by one and that last
            // character is only shifted by b, so length 5 decodes positions 0 to 3 as pairs and
            // position 4 alone.
            if (i % 2 != 0) {
                i--;
                cArr[i] = (char) (cArr3[i] - b);
            }
            if (i > 1) {
                PreparedDecodeState.tempIndex = 0;
                while (PreparedDecodeState.tempIndex < i) {
                    PreparedDecodeState.sepChar = cArr3[PreparedDecodeState.tempIndex];
                    PreparedDecodeState.padChar = cArr3[PreparedDecodeState.tempIndex + 1];
                    // Two equal characters are not looked up in the grid; each is just shifted
                    // down by b.
                    if (PreparedDecodeState.sepChar == PreparedDecodeState.padChar) {
                        cArr[PreparedDecodeState.tempIndex] = (char) (PreparedDecodeState.sepChar - b);
                        cArr[PreparedDecodeState.tempIndex + 1] = (char) (PreparedDecodeState.padChar - b);
                    } else {
                        // countB and cursorA are the first character's row and column; countA and
                        // cursorB are the second's.
                        PreparedDecodeState.countB = PreparedDecodeState.sepChar / c;
                        PreparedDecodeState.cursorA = PreparedDecodeState.sepChar % c;
                        PreparedDecodeState.countA = PreparedDecodeState.padChar / c;
                        PreparedDecodeState.cursorB = PreparedDecodeState.padChar % c;
                        // Same column: each row moves up one, wrapping. With gridSize 5, values 7
                        // and 12 are rows 1 and 2 in column 2 and map to alphabet indexes 2 and 7.
                        if (PreparedDecodeState.cursorA == PreparedDecodeState.cursorB) {
                            PreparedDecodeState.countB = (PreparedDecodeState.countB + c) - 1;
                            PreparedDecodeState.countB %= c;
                            PreparedDecodeState.countA = (PreparedDecodeState.countA + c) - 1;
                            PreparedDecodeState.countA %= c;
                            int i1 = (PreparedDecodeState.countB * c) + PreparedDecodeState.cursorA;
                            int i2 = (PreparedDecodeState.countA * c) + PreparedDecodeState.cursorB;
                            cArr[PreparedDecodeState.tempIndex] = cArr2[i1];
                            cArr[PreparedDecodeState.tempIndex + 1] = cArr2[i2];
                        } else if (PreparedDecodeState.countB == PreparedDecodeState.countA) {
                            PreparedDecodeState.cursorA = (PreparedDecodeState.cursorA + c) - 1;
                            PreparedDecodeState.cursorA %= c;
                            PreparedDecodeState.cursorB = (PreparedDecodeState.cursorB + c) - 1;
                            PreparedDecodeState.cursorB %= c;
                            int i1 = (PreparedDecodeState.countB * c) + PreparedDecodeState.cursorA;
                            int i2 = (PreparedDecodeState.countA * c) + PreparedDecodeState.cursorB;
                            cArr[PreparedDecodeState.tempIndex] = cArr2[i1];
                            cArr[PreparedDecodeState.tempIndex + 1] = cArr2[i2];
                        } else {
                            int i1 = (PreparedDecodeState.countB * c) + PreparedDecodeState.cursorB;
                            int i2 = (PreparedDecodeState.countA * c) + PreparedDecodeState.cursorA;
                            cArr[PreparedDecodeState.tempIndex] = cArr2[i1];
                            cArr[PreparedDecodeState.tempIndex + 1] = cArr2[i2];
                        }
                    }
                    // Pairs advance by two; because i is even here, the index + 1 read never
                    // reaches i.
                    PreparedDecodeState.tempIndex += 2;
                }
            }
        }
        return new String(cArr);
    }
}
