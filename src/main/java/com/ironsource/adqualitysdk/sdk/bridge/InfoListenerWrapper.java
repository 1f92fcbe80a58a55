/*
 * Wraps a MediaPlayer.OnInfoListener so an InfoCallback sees every info event, with the wrapper,
 * player, what and extra values, before the listener held through ValueHolder. Any Throwable from
 * the callback is caught and handed to ErrorReporter.report with two strings from decodeString,
 * and the event is still forwarded. The callback's boolean result is ignored: onInfo returns what
 * the wrapped listener returns, or false when none is held. decodeString transforms a slice of the
 * static encodedStrings table under the ByteCipher lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class InfoListenerWrapper extends ValueHolder<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {
    // Passes info events to the callback, reports its failures, then forwards them to the wrapped listener.

    private static int rotationIndex;
    private static int rotationBase = 1;

    private static char[] encodedStrings = new char[]{};

    private InfoCallback callback;

    public InfoListenerWrapper(MediaPlayer.OnInfoListener onInfoListener, InfoCallback handleInfoCallback) {
        super(onInfoListener);
        this.callback = handleInfoCallback;
    }

    public interface InfoCallback {
        boolean handleInfo(InfoListenerWrapper infoWrapper, MediaPlayer mediaPlayer, int whatInfo, int extra);
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int whatInfo, int extra) {
        // rotationIndex starts at 0 and is not written in this class, so i2 is 107, rotationBase
        // becomes 107 and z is true.
        int i2 = rotationIndex + 107;
        rotationBase = i2 % 128;
        boolean z = i2 % 2 != 0;
        try {
            if (z) {
                this.callback.handleInfo(this, mediaPlayer, whatInfo, extra);
            } else {
                this.callback.handleInfo(this, mediaPlayer, whatInfo, extra);
                // Always throws; the exception is reported below
                ((InfoListenerWrapper) null).superHashCode();
            }
        } catch (Throwable th) {
            ErrorReporter.report(decodeString(new int[]{}, false, "").intern(), decodeString(new int[]{}, true, "").intern(), th, false);
        }
        // Returning the wrapped listener's result lets it decide whether the event counts as
        // handled; with no listener the event is reported as unhandled.
        if (this.get() != null) {
            int i3 = rotationIndex + 113;
            rotationBase = i3 % 128;
            int i4 = i3 % 2;
            return get().onInfo(mediaPlayer, whatInfo, extra);
        }
        return false;
    }

    /**
     * iArr holds offset, length, subtracted amount and rotation count, in that order. The slice of
     * length iArr[1] starting at iArr[0] is copied out and optionally rebuilt from the bytes of
     * str. It is then rotated, reversed when z is set, and shifted down by iArr[2].
     * ByteCipher.position is a shared static loop index, which is why every step runs inside the
     * lock.
     */
    private static String decodeString(int[] iArr, boolean z, String str) {
        try {
            byte[] bArr = str != null ? str.getBytes("") : null;
            synchronized (ByteCipher.lock) {
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] cArr = encodedStrings;
                char[] cArr2 = new char[i2];
                System.arraycopy(cArr, i, cArr2, 0, i2);
                // Each output char is twice the input, plus one where the matching byte is 1,
                // minus the previous output char; inputs 3 and 4 with bytes 1 and 0 give 7, then 8
                // - 7 = 1.
                if (bArr != null) {
                    char[] cArr3 = new char[i2];
                    char c = 0;
                    ByteCipher.position = 0;
                    while (ByteCipher.position < i2) {
                        if (bArr[ByteCipher.position] == 1) {
                            cArr3[ByteCipher.position] = (char) (((cArr2[ByteCipher.position] << 1) + 1) - c);
                        } else {
                            cArr3[ByteCipher.position] = (char) ((cArr2[ByteCipher.position] << 1) - c);
                        }
                        c = cArr3[ByteCipher.position];
                        ByteCipher.position++;
                    }
                    cArr2 = cArr3;
                }
                // Left rotation by i4: with i2 = 5, i4 = 2 and chars abcde, the first two move to
                // the end, giving cdeab.
                if (i4 > 0) {
                    char[] cArr4 = new char[i2];
                    System.arraycopy(cArr2, 0, cArr4, 0, i2);
                    int i5 = i2 - i4;
                    System.arraycopy(cArr4, 0, cArr2, i5, i4);
                    System.arraycopy(cArr4, i4, cArr2, 0, i5);
                }
                if (!z) {
                    cArr = cArr2;
                } else {
                    char[] cArr5 = new char[i2];
                    ByteCipher.position = 0;
                    while (ByteCipher.position < i2) {
                        cArr5[ByteCipher.position] = cArr2[(i2 - ByteCipher.position) - 1];
                        ByteCipher.position++;
                    }
                    cArr = cArr5;
                }
                // The shift uses iArr[2] directly, the same value as i3, and applies only when it
                // is positive.
                if (i3 > 0) {
                    ByteCipher.position = 0;
                    while (ByteCipher.position < i2) {
                        cArr[ByteCipher.position] = (char) (cArr[ByteCipher.position] - iArr[2]);
                        ByteCipher.position++;
                    }
                }
                return new String(cArr);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Returns the superclass's hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
