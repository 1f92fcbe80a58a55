/*
 * Forwards foreground and background transitions to the AdTracker, but only for activities that
 * AdTracker.isAllowedActivity accepts against the list given at construction. Each accepted
 * transition is tracked twice under one event name: once at once with the second trackEvent
 * argument true, then again from a task submitted to the tracker with it false. Event names are
 * rebuilt by decode from the static alphabet table, which decode reads under SyncState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

final class ActivityReporter implements ActivityCallback {
    private static int counterWrap = 0;
    private static char[] alphabet = new char[]{};
    private static int counter = 1;
    final AdTracker tracker;
    private List allowedActivities;

    @Override
    public final void onForeground(Activity activity) {
        counterWrap = (counter + 13) % 128;
        int i = counterWrap % 2;
        sendEvent(decode(new int[]{}, false, "").intern(), activity, allowedActivities);
        counterWrap = (counter + 1) % 128;
        int i2 = counterWrap % 2;
    }

    @Override
    public final void onBackground(Activity activity) {
        counter = (counterWrap + 33) % 128;
        int i = counter % 2;
        sendEvent(decode(new int[]{}, false, "").intern(), activity, allowedActivities);
        counter = (counterWrap + 91) % 128;
        int i2 = counter % 2;
    }

    private void sendEvent(String step, final Activity activity, List<String> list) {
        counter = (counterWrap + 115) % 128;
        if (counter % 2 == 0) {
            boolean allowed = AdTracker.isAllowedActivity(activity, list);
            ((ActivityReporter) null).baseHashCode();
            if (!allowed) {
                return;
            }
        } else if (!AdTracker.isAllowedActivity(activity, list)) {
            // Returning here before any tracking means a rejected activity produces neither the
            // immediate nor the deferred event.
            return;
        }
        // Built once and made final so the submitted task captures it, so both events carry the
        // same name.
        final String eventName = new StringBuilder().append(decode(new int[]{}, false, "").intern()).append(step).toString();
        tracker.trackEvent(eventName, true, false, Collections.singletonList(activity));
        // The task keeps a reference to the activity until it runs, then repeats the event with
        // the second trackEvent argument false.
        tracker.submitTask(new SafeTask() {
            @Override
            public final void execute() throws Exception {
                tracker.trackEvent(eventName, false, false, Collections.singletonList(activity));
            }
        });
        counterWrap = (counter + 45) % 128;
        int i = counterWrap;
        int i2 = i % 2;
    }

    ActivityReporter(AdTracker adTracker, List list) {
        tracker = adTracker;
        allowedActivities = list;
    }

    // Rebuilds an encoded string constant from a slice of the alphabet table.
    private static String decode(int[] key, boolean reverse, String mask) {
        try {
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
            String result;
            // The lock also guards SyncState.position, the shared static cursor every loop below
            // uses.
            synchronized (SyncState.lock) {
                // key must hold four values: start offset into alphabet, length, shift and
                // rotation; a shorter array throws ArrayIndexOutOfBoundsException, which the catch
                // rethrows.
                int start = key[0];
                int length = key[1];
                int shift = key[2];
                int rotation = key[3];
                char[] source = alphabet;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                char[] decoded;
                if (maskBytes != null) {
                    decoded = new char[length];
                    SyncState.position = 0;
                    char previous = '\0';
                    while (SyncState.position < length) {
                        if (maskBytes[SyncState.position] == 1) {
                            // Each char is twice the source char, plus one when the mask byte is
                            // 1, minus the char decoded before it; for example source 5, mask 1,
                            // previous 3 gives 10 + 1 - 3 = 8.
                            decoded[SyncState.position] = (char) ((chars[SyncState.position] << 1) + 1 - previous);
                        } else {
                            decoded[SyncState.position] = (char) ((chars[SyncState.position] << 1) - previous);
                        }
                        previous = decoded[SyncState.position];
                        SyncState.position++;
                    }
                } else {
                    decoded = chars;
                }
                // Moves the first rotation chars to the end: with length 5 and rotation 2, abcde
                // becomes cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
                char[] output;
                if (reverse) {
                    output = new char[length];
                    SyncState.position = 0;
                    while (SyncState.position < length) {
                        output[SyncState.position] = decoded[length - SyncState.position - 1];
                        SyncState.position++;
                    }
                } else {
                    output = decoded;
                }
                // Subtracts key[2] from every char; a shift of zero or less leaves them unchanged.
                if (shift > 0) {
                    SyncState.position = 0;
                    while (SyncState.position < length) {
                        output[SyncState.position] = (char) (output[SyncState.position] - key[2]);
                        SyncState.position++;
                    }
                }
                result = new String(output);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, including a checked exception from getBytes, leaves unchanged through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked throwable escape without a throws clause; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    // Called on a null reference to raise a NullPointerException.
    private int baseHashCode() {
        return super.hashCode();
    }
}
