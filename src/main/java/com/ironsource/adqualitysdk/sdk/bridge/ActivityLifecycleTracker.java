package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class ActivityLifecycleTracker extends ActivityCallbacks {
    private static char gridSize = '\005';
    private static long cipherKey = 6161045751994612910L;
    static int counter = 1;
    static int counterWrap = 0;
    private static char[] grid = new char[]{};
    private AdTracker tracker;
    private List allowedActivities;

    @Override
    public final void onActivityShown(Activity activity) {
        counter = (counterWrap + 57) % 128;
        trackActivity((counter % 2 == 0 ? xorDecode("", 0 / TextUtils.lastIndexOf("", ']', 0)) : xorDecode("", TextUtils.lastIndexOf("", '0', 0) + 1)).intern(), activity);
    }

    @Override
    public final void onActivityHidden(Activity activity) {
        counterWrap = (counter + 3) % 128;
        trackActivity(xorDecode("", (counterWrap % 2 != 0 ? 53 : 62) != 53 ? AndroidCharacter.getMirror('0') - 48 : 103 / AndroidCharacter.getMirror('\u0003')).intern(), activity);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        int i;
        counterWrap = (counter + 5) % 128;
        if (counterWrap % 2 != 0) {
            boolean allowed = AdTracker.isAllowedActivity(activity, allowedActivities);
            int length = ((Object[]) null).length;
            if (allowed) {
                trackActivityWithBundle(gridDecode("", (byte) (Color.alpha(0) + 18), 17 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), activity, bundle);
            }
        } else if (AdTracker.isAllowedActivity(activity, allowedActivities)) {
            trackActivityWithBundle(gridDecode("", (byte) (Color.alpha(0) + 18), 17 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), activity, bundle);
        }
        counterWrap = (counter + 45) % 128;
        i = counterWrap;
        if (i % 2 != 0) {
            ((ActivityLifecycleTracker) null).baseHashCode();
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        counterWrap = (counter + 61) % 128;
        if (counterWrap % 2 != 0) {
            boolean allowed = AdTracker.isAllowedActivity(activity, allowedActivities);
            int length = ((Object[]) null).length;
            if (!allowed) {
                return;
            }
        } else if (!AdTracker.isAllowedActivity(activity, allowedActivities)) {
            return;
        }
        trackActivity(gridDecode("", (byte) (KeyEvent.keyCodeFromString("") + 96), 16 - TextUtils.indexOf("", '0')).intern(), activity);
        counter = (counterWrap + 103) % 128;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        counterWrap = (counter + 125) % 128;
        if (counterWrap % 2 != 0) {
            boolean allowed = AdTracker.isAllowedActivity(activity, allowedActivities);
            int length = ((Object[]) null).length;
            if (!allowed) {
                return;
            }
        } else if ((AdTracker.isAllowedActivity(activity, allowedActivities) ? '7' : 'W') != '7') {
            return;
        }
        counterWrap = (counter + 87) % 128;
        int i = counterWrap % 2;
        trackActivity(xorDecode("", ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern(), activity);
        counter = (counterWrap + 15) % 128;
        int i2 = counter % 2;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        counter = (counterWrap + 119) % 128;
        int i = counter % 2;
        if (AdTracker.isAllowedActivity(activity, allowedActivities)) {
            counterWrap = (counter + 97) % 128;
            int i2 = counterWrap % 2;
            trackActivity(gridDecode("", (byte) (74 - TextUtils.indexOf("", '0', 0, 0)), TextUtils.indexOf("", "", 0, 0) + 16).intern(), activity);
            counter = (counterWrap + 1) % 128;
            int i3 = counter % 2;
        }
        counter = (counterWrap + 21) % 128;
        if (counter % 2 != 0) {
            return;
        }
        ((ActivityLifecycleTracker) null).baseHashCode();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        counter = (counterWrap + 1) % 128;
        int i = counter % 2;
        if (AdTracker.isAllowedActivity(activity, allowedActivities)) {
            counter = (counterWrap + 57) % 128;
            int i2 = counter % 2;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            trackActivity(gridDecode("", (byte) ((elapsedRealtime >= 0 ? (elapsedRealtime > 0 ? 1 : (elapsedRealtime == 0 ? 0 : -1)) : -1) + 43), 16 - TextUtils.lastIndexOf("", '0')).intern(), activity);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        counter = (counterWrap + 29) % 128;
        if (counter % 2 == 0) {
            boolean allowed = AdTracker.isAllowedActivity(activity, allowedActivities);
            int i1 = 28 / 0;
            if (!allowed) {
                return;
            }
        } else if ((AdTracker.isAllowedActivity(activity, allowedActivities) ? '1' : 'R') == 'R') {
            return;
        }
        counter = (counterWrap + 97) % 128;
        int i = counter;
        trackActivityWithBundle((i % 2 == 0 ? gridDecode("", (byte) (40 - (ViewConfiguration.getKeyRepeatDelay() >>> 81)), 23 >> View.MeasureSpec.getMode(1)) : gridDecode("", (byte) (42 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), View.MeasureSpec.getMode(0) + 27)).intern(), activity, bundle);
        counterWrap = (counter + 19) % 128;
        i = counterWrap % 2;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        counter = (counterWrap + 19) % 128;
        if (counter % 2 != 0) {
            if (!AdTracker.isAllowedActivity(activity, allowedActivities)) {
                return;
            }
        } else {
            boolean allowed = AdTracker.isAllowedActivity(activity, allowedActivities);
            int i1 = 0 / 0;
            if (!allowed) {
                return;
            }
        }
        counter = (counterWrap + 59) % 128;
        int i = counter % 2;
        trackActivity(gridDecode("", (byte) (12 - KeyEvent.normalizeMetaState(0)), Color.green(0) + 19).intern(), activity);
        counter = (counterWrap + 109) % 128;
        int i2 = counter % 2;
    }

    private void trackActivity(String step, Activity activity) {
        counter = (counterWrap + 15) % 128;
        int i = counter % 2;
        track(step, Collections.singletonList(activity));
        counterWrap = (counter + 111) % 128;
        if (counterWrap % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private void trackActivityWithBundle(String step, Activity activity, Bundle bundle) {
        List asList;
        counterWrap = (counter + 13) % 128;
        if (counterWrap % 2 == 0) {
            asList = Arrays.asList(new Object[]{activity, bundle});
        } else {
            Object[] objects = new Object[3];
            objects[1] = activity;
            objects[1] = bundle;
            asList = Arrays.asList(objects);
        }
        track(step, asList);
    }

    final void report(String step, boolean immediate, List<Object> list) {
        tracker.trackEvent(new StringBuilder().append(xorDecode("", ViewConfiguration.getJumpTapTimeout() >> 16).intern()).append(step).toString(), immediate, false, list);
        counterWrap = (counter + 101) % 128;
        int i = counterWrap;
        if (i % 2 == 0) {
            return;
        }
        ((ActivityLifecycleTracker) null).baseHashCode();
    }

    // Entry point used by the deferred task to send the non-immediate report.
    static void reportDeferred(ActivityLifecycleTracker lifecycleTracker, String step, List list) {
        counter = (counterWrap + 109) % 128;
        int i = counter % 2;
        lifecycleTracker.report(step, false, list);
        counterWrap = (counter + 77) % 128;
        int i2 = counterWrap % 2;
    }

    private void track(final String step, final List<Object> list) {
        report(step, true, list);
        tracker.submitTask(new SafeTask() {
            @Override
            public final void execute() {
                ActivityLifecycleTracker.reportDeferred(ActivityLifecycleTracker.this, step, list);
            }
        });
        counterWrap = (counter + 55) % 128;
        int i = counterWrap;
        int i2 = i % 2;
    }

    ActivityLifecycleTracker(AdTracker adTracker, List list) {
        tracker = adTracker;
        allowedActivities = list;
    }

    // Decodes an encoded string constant by XOR with the cipher key.
    private static String xorDecode(String str, int i) {
        char[] chars;
        synchronized (CipherState.lock) {
            chars = CipherState.transform(cipherKey, (char[]) (str != null ? str.toCharArray() : str), i);
            CipherState.index = 4;
            while (CipherState.index < chars.length) {
                CipherState.offset = CipherState.index - 4;
                chars[CipherState.index] = (char) (int) (chars[CipherState.index] ^ chars[CipherState.index % 4] ^ CipherState.offset * cipherKey);
                CipherState.index++;
            }
        }
        return new String(chars, 4, chars.length - 4);
    }

    // Decodes an encoded string constant pairwise through the character grid.
    private static String gridDecode(String str, byte b, int i) {
        String result;
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (DecryptState.lock) {
            char[] table = grid;
            char c = gridSize;
            char[] decoded = new char[i];
            if (i % 2 != 0) {
                i--;
                decoded[i] = (char) (charArray[i] - b);
            }
            if (i > 1) {
                DecryptState.index = 0;
                while (DecryptState.index < i) {
                    DecryptState.first = charArray[DecryptState.index];
                    DecryptState.second = charArray[DecryptState.index + 1];
                    if (DecryptState.first == DecryptState.second) {
                        decoded[DecryptState.index] = (char) (DecryptState.first - b);
                        decoded[DecryptState.index + 1] = (char) (DecryptState.second - b);
                    } else {
                        DecryptState.firstRow = DecryptState.first / c;
                        DecryptState.firstColumn = DecryptState.first % c;
                        DecryptState.secondRow = DecryptState.second / c;
                        DecryptState.secondColumn = DecryptState.second % c;
                        if (DecryptState.firstColumn == DecryptState.secondColumn) {
                            DecryptState.firstRow = (DecryptState.firstRow + c - 1) % c;
                            DecryptState.secondRow = (DecryptState.secondRow + c - 1) % c;
                            int firstIndex = DecryptState.firstRow * c + DecryptState.firstColumn;
                            int secondIndex = DecryptState.secondRow * c + DecryptState.secondColumn;
                            decoded[DecryptState.index] = table[firstIndex];
                            decoded[DecryptState.index + 1] = table[secondIndex];
                        } else if (DecryptState.firstRow == DecryptState.secondRow) {
                            DecryptState.firstColumn = (DecryptState.firstColumn + c - 1) % c;
                            DecryptState.secondColumn = (DecryptState.secondColumn + c - 1) % c;
                            int firstIndex = DecryptState.firstRow * c + DecryptState.firstColumn;
                            int secondIndex = DecryptState.secondRow * c + DecryptState.secondColumn;
                            decoded[DecryptState.index] = table[firstIndex];
                            decoded[DecryptState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = DecryptState.firstRow * c + DecryptState.secondColumn;
                            int secondIndex = DecryptState.secondRow * c + DecryptState.firstColumn;
                            decoded[DecryptState.index] = table[firstIndex];
                            decoded[DecryptState.index + 1] = table[secondIndex];
                        }
                    }
                    DecryptState.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    // Called on a null reference to raise a NullPointerException.
    private int baseHashCode() {
        return super.hashCode();
    }
}
