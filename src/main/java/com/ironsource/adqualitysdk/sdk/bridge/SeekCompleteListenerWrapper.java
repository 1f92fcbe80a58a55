/*
 * Wraps a MediaPlayer.OnSeekCompleteListener so a SeekCompleteCallback hears of each finished seek
 * before the listener held through ValueHolder does. Callback failures are caught and passed to
 * ErrorReporter.report with two strings from decodeString, and the event is still forwarded.
 * decodeString looks each source value up in the static keyTable and subtracts keyOffset. It
 * chooses its source by the useByteKey and useCharKey flags and shares FiveAdKeyState fields under
 * their lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.view.ViewConfiguration;

public final class SeekCompleteListenerWrapper extends ValueHolder<MediaPlayer.OnSeekCompleteListener>
        implements MediaPlayer.OnSeekCompleteListener {
    // Passes seek complete events to the callback, reports its failures, then forwards them to the wrapped listener.

    private static int rotationBase = 1;
    private static int rotationIndex;
    /**
     * Both flags start true and are not written in this class, so decodeString takes the byte path
     * from str2.
     */
    private static boolean useByteKey = true;
    private static int keyOffset = 227;
    private static boolean useCharKey = true;
    private static char[] keyTable = new char[]{};

    private SeekCompleteCallback callback;

    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener onSeekCompleteListener,
            SeekCompleteCallback handleSeekCompleteCallback) {
        super(onSeekCompleteListener);
        this.callback = handleSeekCompleteCallback;
    }

    public interface SeekCompleteCallback {
        void handleSeekComplete(SeekCompleteListenerWrapper seekCompleteWrapper,
                MediaPlayer mediaPlayer);
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {

        try {
            this.callback.handleSeekComplete(this, mediaPlayer);
            // Runs only when the callback returns normally; from rotationBase 1 it stores 102 in
            // rotationIndex.
            int i = rotationBase + 101;
            rotationIndex = i % 128;
            int i2 = i % 2;
        } catch (Throwable th) {
            String s = decodeString(null, null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127, "").intern();
            float minVolume = AudioTrack.getMinVolume();
            ErrorReporter.report(s, decodeString(null, null, (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 127, "").intern(), th, false);
        }
        // From rotationBase 1, i3 is 124, so rotationIndex becomes 124 and the even branch is
        // taken.
        if (this.get() != null) {
            int i3 = rotationBase + 123;
            rotationIndex = i3 % 128;
            if (i3 % 2 == 0) {
                this.get().onSeekComplete(mediaPlayer);
            } else {
                this.get().onSeekComplete(mediaPlayer);
                // Always throws a NullPointerException
                Object[] objArr = null;
                int length = objArr.length;
            }
        }
    }

    /**
     * The source is str2's bytes when useByteKey is set, else str's chars when useCharKey is set,
     * else iArr. Each source value is offset by i (added for bytes, subtracted for chars and ints)
     * and used as a keyTable index; the entry minus keyOffset becomes an output char. The source
     * is read back to front, so for length 3 output 0 comes from input 2 and output 2 from input
     * 0.
     */
    private static String decodeString(String str, int[] iArr, int i, String str2) {
        try {
            int i2;
            char[] cArr;
            char[] cArr2;
            // Both conversions happen before the lock; whichever source the flags select must be
            // non-null, or reading its length throws.
            byte[] bArr = str2 != null ? str2.getBytes("") : null;
            char[] cArr3 = str != null ? str.toCharArray() : null;
            // FiveAdKeyState.length and index are shared static fields, so calls are serialized to
            // keep one call's loop from disturbing another's.
            synchronized (FiveAdKeyState.lock) {
                char[] cArr4 = keyTable;
                i2 = keyOffset;
                boolean z = useByteKey;
                if (z) {
                    FiveAdKeyState.length = bArr.length;
                    cArr = new char[FiveAdKeyState.length];
                    FiveAdKeyState.index = 0;
                    while (true) {
                        if (FiveAdKeyState.index >= FiveAdKeyState.length) {
                            break;
                        }
                        // Bytes are signed, so i must lift every byte in str2 to a valid keyTable
                        // index.
                        cArr[FiveAdKeyState.index] = (char) (cArr4[bArr[(FiveAdKeyState.length - 1) - FiveAdKeyState.index] + i] - i2);
                        FiveAdKeyState.index++;
                    }
                } else {
                    char c = (char) 1;
                    if ((useCharKey ? c : ':') == c) {
                        FiveAdKeyState.length = cArr3.length;
                        cArr = new char[FiveAdKeyState.length];
                        FiveAdKeyState.index = 0;
                        while (true) {
                            if (FiveAdKeyState.index >= FiveAdKeyState.length) {
                                break;
                            }
                            cArr[FiveAdKeyState.index] = (char) (cArr4[cArr3[(FiveAdKeyState.length - 1) - FiveAdKeyState.index] - i] - i2);
                            FiveAdKeyState.index++;
                        }
                    } else {
                        FiveAdKeyState.length = iArr.length;
                        cArr = new char[FiveAdKeyState.length];
                        FiveAdKeyState.index = 0;
                        while (true) {
                            if (FiveAdKeyState.index >= FiveAdKeyState.length) {
                                break;
                            }
                            cArr[FiveAdKeyState.index] = (char) (cArr4[iArr[(FiveAdKeyState.length - 1) - FiveAdKeyState.index] - i] - i2);
                            FiveAdKeyState.index++;
                        }
                    }
                }
                cArr2 = cArr;
            }
            return new String(cArr2);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
