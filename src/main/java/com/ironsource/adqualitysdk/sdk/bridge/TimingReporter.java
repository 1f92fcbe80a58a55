/*
 * Rewrites the timestamps in JSON events using clock offsets captured once by a startup task. The
 * constructor registers that task with AppState, and the task reads ClockInfo to fill localOffset
 * and elapsedBase. Until it runs, syncFlag stays null and record turns every event away. Otherwise
 * record skips events that already carry either key checked by hasStoredTimes. writeTimes then
 * picks one offset, writes the adjusted time and the chosen offset, and hands the same choice to
 * putAccumulated and writeSnapshot. JSON keys are built at call time by the decodeXor and
 * decodeShift table decoders, which share static index state guarded by per-decoder locks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

final class TimingReporter {
    // Tables and key for the encoded JSON keys used below
    private static char[] xorData = {};
    /**
     * Mixed into each character by decodeXor as index times this key, so the same table entry
     * decodes differently at each position.
     */
    private static long xorKey = 2882503255379155276L;
    /**
     * Table that decodeShift copies a slice from before its difference, rotation, reversal and
     * subtraction steps.
     */
    private static char[] shiftData = {};
    /**
     * Compared with the integer read from each event, which defaults to 1 when absent, to choose
     * between elapsedBase and localOffset.
     */
    private final int type;
    /**
     * Chosen clock value minus the remote reading; added to event times on the branch where
     * fromRemote is true.
     */
    private long localOffset;
    /**
     * Chosen clock value minus the elapsed reading; it is zero when no sync value was available,
     * because the chosen value is then the elapsed reading itself.
     */
    private long elapsedBase;
    /**
     * Holds the remote reading from ClockInfo; isWithinThreshold subtracts it from remoteTime.
     */
    private long lastRecordedTime;
    /**
     * Holds the elapsed reading from ClockInfo.
     */
    private long remoteTime;
    /**
     * Null until the startup task runs, then true only when ClockInfo supplied a non-zero sync
     * value; false makes writeTimes add an extra boolean field to each event.
     */
    private Boolean syncFlag = null;

    TimingReporter(int type) {
        this.type = type;
        // The offsets are filled only when AppState runs this task; before that every offset field
        // keeps its default zero.
        AppState.getInstance().register(new StartupTask() {
            // Flags that choose which input decodeReversed reads: bytes are tried first, then
            // chars, and the int codes otherwise.
            private static boolean useChars = true;
            private static boolean useBytes = true;
            // Subtracted from every table entry that decodeReversed looks up.
            private static int offset = 222;
            private static char[] table = {};

            @Override
            public final void run() throws UnsupportedEncodingException {
                long elapsed;
                ClockInfo info = AppState.getInstance().getClockInfo();
                long sync = info.getSyncValue();
                // A non-zero sync value takes precedence; zero counts as unavailable, so the
                // elapsed reading is used instead and the fallback is reported through
                // ErrorReporter.
                if (sync != 0L) {
                    syncFlag = true;
                    elapsed = sync;
                } else {
                    syncFlag = false;
                    elapsed = info.getElapsed();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ErrorReporter.report(decodeReversed(null, null,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 127,
                            "").intern(),
                            decodeReversed(null, null, 127 - Color.alpha(0), "").intern(), null, false);
                }
                // Both readings are kept so that isWithinThreshold can later compare their
                // difference with an event's own offset.
                lastRecordedTime = info.getRemote();
                remoteTime = info.getElapsed();
                // Example: sync 1000, remote 400 and elapsed 900 give localOffset 600 and
                // elapsedBase 100; with sync 0 the chosen value is 900, giving localOffset 500 and
                // elapsedBase 0.
                localOffset = elapsed - lastRecordedTime;
                elapsedBase = elapsed - remoteTime;
            }

            // Reads the source back to front and maps each code through the table
            private static String decodeReversed(String chars, int[] codes, int shift, String bytesSource)
                    throws UnsupportedEncodingException {
                byte[] bytes = bytesSource != null ? bytesSource.getBytes("") : null;
                char[] charCodes = chars != null ? chars.toCharArray() : null;
                String result;
                // The lock guards the shared ReverseCipherState index and length, which every
                // branch overwrites while it loops.
                synchronized (ReverseCipherState.lock) {
                    char[] source = table;
                    int base = offset;
                    // The first enabled input wins. The bytes branch adds shift to each code
                    // before lookup, while the chars and int-code branches subtract it, and each
                    // branch walks its input from the last element to the first.
                    if (useBytes) {
                        char[] decoded = new char[ReverseCipherState.length = bytes.length];
                        ReverseCipherState.index = 0;
                        while (ReverseCipherState.index < ReverseCipherState.length) {
                            decoded[ReverseCipherState.index] = (char) (source[bytes[ReverseCipherState.length - 1
                                    - ReverseCipherState.index] + shift] - base);
                            ReverseCipherState.index++;
                        }
                        return new String(decoded);
                    }
                    if (useChars) {
                        char[] decoded = new char[ReverseCipherState.length = charCodes.length];
                        ReverseCipherState.index = 0;
                        while (ReverseCipherState.index < ReverseCipherState.length) {
                            // Example: chars with codes 5 then 7 and shift 2 produce table[5]
                            // first and then table[3], each minus base.
                            decoded[ReverseCipherState.index] = (char) (source[charCodes[ReverseCipherState.length - 1
                                    - ReverseCipherState.index] - shift] - base);
                            ReverseCipherState.index++;
                        }
                        return new String(decoded);
                    }
                    char[] decoded = new char[ReverseCipherState.length = codes.length];
                    ReverseCipherState.index = 0;
                    while (ReverseCipherState.index < ReverseCipherState.length) {
                        decoded[ReverseCipherState.index] = (char) (source[codes[ReverseCipherState.length - 1
                                - ReverseCipherState.index] - shift] - base);
                        ReverseCipherState.index++;
                    }
                    result = new String(decoded);
                }
                return result;
            }
        });
    }

    final boolean record(JSONObject event) {
        boolean alreadyFilled = hasStoredTimes(event);
        // Events that arrive before the startup task has run are rejected rather than shifted by
        // zero offsets.
        if ((alreadyFilled) || (syncFlag == null)) {
            return false;
        }
        // writeTimes catches JSONException itself, so this catch sees only other failures, such as
        // decoder errors; these are reported and give false.
        try {
            writeTimes(event);
            return true;
        } catch (Exception e) {
            ErrorReporter.report(decodeXor(TextUtils.indexOf("", ""), Gravity.getAbsoluteGravity(0, 0) + 21,
                    (char) View.combineMeasuredStates(0, 0)).intern(),
                    decodeShift(new int[]{}, false, "").intern(), e, false);
            return false;
        }
    }

    /**
     * The whole event uses one offset. elapsedBase is chosen when the event's type field differs
     * from this reporter's type and its own offset disagrees with the clock offsets; otherwise
     * localOffset is chosen. The offset is added to a stored time to form ADJUSTED_TIME and is
     * also written beside it.
     */
    private void writeTimes(JSONObject event) {
        boolean fromRemote;
        long base;
        // A JSONException in any put silently stops the remaining steps and can leave the event
        // partly updated.
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // A missing type field reads as 1, so a reporter built with type 1 takes the
            // localOffset branch for such events.
            if (event.optInt(decodeXor(ExpandableListView.getPackedPositionType(0L) + 21,
                    3 - KeyEvent.normalizeMetaState(0),
                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).intern(), 1) != type
                    && !isWithinThreshold(event)) {
                float length = PointF.length(0.0F, 0.0F);
                base = event.optLong(decodeXor((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 29,
                        (android.os.Process.myTid() >> 22) + 3,
                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern()) + elapsedBase;
                event.put(decodeXor(32 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        3 - KeyEvent.normalizeMetaState(0), (char) (View.MeasureSpec.getSize(0) + 63642)).intern(),
                        elapsedBase);
                fromRemote = false;
            } else {
                base = event.optLong(decodeXor(24 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2, (char) View.resolveSize(0, 0))
                        .intern()) + localOffset;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                event.put(decodeXor(25 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        TextUtils.indexOf("", "", 0, 0) + 3,
                        (char) (48111 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern(), localOffset);
                fromRemote = true;
            }
            event.put(EventKeys.ADJUSTED_TIME, base);
            // Marks events adjusted without a sync value, whose offsets came from the elapsed
            // fallback.
            if (!syncFlag) {
                event.put(decodeShift(new int[]{}, false, "").intern(), false);
            }
            // Passing the flag keeps the derived times consistent with the offset chosen above.
            putAccumulated(event, fromRemote);
            writeSnapshot(event, fromRemote);
        } catch (JSONException e) {
        }
    }

    /**
     * True if either of two keys is present; record skips such events.
     */
    private static boolean hasStoredTimes(JSONObject event) {
        return event.has(decodeXor(ExpandableListView.getPackedPositionChild(0L) + 27,
                3 - (ViewConfiguration.getTouchSlop() >> 8),
                (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 48111)).intern())
                || event.has(decodeXor(android.os.Process.getGidForName("") + 33, View.MeasureSpec.getMode(0) + 3,
                (char) (63642 - TextUtils.getTrimmedLength(""))).intern());
    }

    /**
     * Acts only when the event has the gating key. It reads a stored long, which is 0 if absent,
     * adds the offset that matches fromRemote, and writes the sum, ignoring a put failure.
     * Example: a stored 2000 with localOffset 600 writes 2600.
     */
    private void putAccumulated(JSONObject event, boolean fromRemote) {
        boolean present = event.has(decodeXor(35 - TextUtils.getOffsetAfter("", 0),
                3 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (char) (6571 - (android.os.Process.myTid() >> 22))).intern());
        if (present) {
            long current;
            if (!fromRemote) {
                int start = 35 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                current = event.optLong(decodeXor(start,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2,
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 6572)).intern()) + elapsedBase;
            } else {
                int start = 38 - TextUtils.getOffsetBefore("", 0);
                int count = ImageFormat.getBitsPerPixel(0) + 4;
                float maxVolume = AudioTrack.getMaxVolume();
                current = event.optLong(decodeXor(start, count,
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 23929)).intern()) + localOffset;
            }
            try {
                event.put(decodeXor(Color.argb(0, 0, 0, 0) + 35, TextUtils.getCapsMode("", 0, 0) + 3,
                        (char) (TextUtils.getTrimmedLength("") + 6571)).intern(), current);
            } catch (JSONException ignore) {
            }
        }
    }

    /**
     * Works on a nested object. Nothing changes when that object is absent or when the read value
     * is zero or negative.
     */
    private void writeSnapshot(JSONObject event, boolean fromRemote) {
        JSONObject snapshot;
        Long elapsed;
        try {
            snapshot = event.optJSONObject(decodeShift(new int[]{}, false, "").intern());
            if (snapshot == null) {
                return;
            }
            elapsed = null;
            if (!fromRemote) {
                long syncValue = snapshot.optLong(decodeShift(new int[]{}, false, "").intern());
                if (syncValue > 0L) {
                    // Example: a stored 300 with elapsedBase 100 writes 400.
                    elapsed = syncValue + elapsedBase;
                }
            } else {
                long wallValue = snapshot.optLong(decodeShift(new int[]{}, true, "").intern());
                if (wallValue > 0L) {
                    elapsed = wallValue + localOffset;
                }
            }
            if (elapsed == null) {
                return;
            }
            snapshot.put(decodeShift(new int[]{}, true, "").intern(), elapsed);
        } catch (JSONException ignore) {
        }
    }

    // True when the event's own offset matches the clock offset within 10 units
    private boolean isWithinThreshold(JSONObject event) {
        // Example: remoteTime 900 and lastRecordedTime 400 give diff 500; event values 1500 and
        // 1005 give totalOffset 495, and the gap of 5 is within the limit.
        long diff = remoteTime - lastRecordedTime;
        float length = PointF.length(0.0F, 0.0F);
        long sentTime = event.optLong(decodeXor((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 29,
                KeyEvent.normalizeMetaState(0) + 3, (char) Color.red(0)).intern());
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        long totalOffset = sentTime - event.optLong(decodeXor((complexToFraction > 0.0F ? 1
                : complexToFraction == 0.0F ? 0 : -1) + 24, 2 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (char) Drawable.resolveOpacity(0, 0)).intern());
        // Missing event fields read as 0 through optLong, so an event lacking both fields is
        // compared against a totalOffset of 0.
        return Math.abs((diff) - totalOffset) <= 10L;
    }

    /**
     * Builds count characters from xorData starting at start, XORing each entry with its index
     * times xorKey and with seed, and keeps the low 16 bits through the char cast. A start plus
     * count past the table end throws ArrayIndexOutOfBoundsException.
     */
    private static String decodeXor(int start, int count, char seed) {
        String result;
        // The lock is needed because XorCipherState.index is a shared static counter, and unlocked
        // callers would advance each other's loops.
        synchronized (XorCipherState.lock) {
            char[] decoded = new char[count];
            XorCipherState.index = 0;
            while (XorCipherState.index < count) {
                decoded[XorCipherState.index] = (char) (int) (xorData[XorCipherState.index + start]
                        ^ XorCipherState.index * xorKey ^ seed);
                XorCipherState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * bulkBytes holds start, count, a subtrahend and a rotation, in that order. The method copies
     * the slice, optionally undoes a running difference, rotates left by the rotation, optionally
     * reverses, and then subtracts the third value from each char.
     */
    private static String decodeShift(int[] bulkBytes, boolean reverse, String special) {
        try {
            byte[] specialIds = special != null ? special.getBytes("") : null;
            String result;
            synchronized (ShiftCipherState.lock) {
                int start = bulkBytes[0];
                int count = bulkBytes[1];
                int rand = bulkBytes[2];
                int delta = bulkBytes[3];
                char[] rot = shiftData;
                char[] chars = new char[count];
                System.arraycopy(rot, start, chars, 0, count);
                char[] decoded;
                if (specialIds != null) {
                    decoded = new char[count];
                    ShiftCipherState.index = 0;
                    char prev = '\0';
                    while (ShiftCipherState.index < count) {
                        if (specialIds[ShiftCipherState.index] == 1) {
                            // Each output is twice the stored char, plus one when its flag is 1,
                            // minus the previous output, so an error in one char carries into
                            // every later char.
                            decoded[ShiftCipherState.index] = (char) ((chars[ShiftCipherState.index] << 1) + 1 - prev);
                        } else {
                            decoded[ShiftCipherState.index] = (char) ((chars[ShiftCipherState.index] << 1) - prev);
                        }
                        prev = decoded[ShiftCipherState.index];
                        ShiftCipherState.index++;
                    }
                } else {
                    decoded = chars;
                }
                // Rotates left by delta: a count of 5 with delta 2 turns abcde into cdeab.
                if (delta > 0) {
                    char[] dup = new char[count];
                    System.arraycopy(decoded, 0, dup, 0, count);
                    int rest = count - delta;
                    System.arraycopy(dup, 0, decoded, rest, delta);
                    System.arraycopy(dup, delta, decoded, 0, rest);
                }
                char[] pair;
                if (reverse) {
                    pair = new char[count];
                    ShiftCipherState.index = 0;
                    while (ShiftCipherState.index < count) {
                        pair[ShiftCipherState.index] = decoded[count - ShiftCipherState.index - 1];
                        ShiftCipherState.index++;
                    }
                } else {
                    pair = decoded;
                }
                // Subtracts bulkBytes[2], the same value tested here as rand.
                if (rand > 0) {
                    ShiftCipherState.index = 0;
                    while (ShiftCipherState.index < count) {
                        pair[ShiftCipherState.index] = (char) (pair[ShiftCipherState.index] - bulkBytes[2]);
                        ShiftCipherState.index++;
                    }
                }
                result = new String(pair);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, including a checked one from getBytes, leaves this method unchanged as
            // an undeclared throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as it is;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
