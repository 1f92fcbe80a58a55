package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;

import org.json.JSONObject;

final class ViewEventTracker extends ActivityEventTracker {
    private static char gridSize = '\006';
    private static int counterWrap = 0;
    private static char[] grid = new char[]{};
    private static int counter = 1;
    private AdTracker tracker;
    private boolean immediate;

    @Override
    public final void putField(JSONObject jSONObject, Object view, Object activity) {
        counterWrap = (counter + 11) % 128;
        int i = counterWrap;
        int i2 = i % 2;
        onImpressionView(jSONObject, (View) view, (Activity) activity);
        counterWrap = (counter + 87) % 128;
        i = counterWrap;
        if ((i % 2 != 0 ? '1' : '7') != '7') {
            ((ViewEventTracker) null).baseHashCode();
        }
    }

    @Override
    public final void putFieldWithKey(JSONObject jSONObject, Object view, Object extra, Object activity) {
        counter = (counterWrap + 95) % 128;
        int i = counter;
        if ((counter % 2 == 0 ? 27 : 1) != 1) {
            onImpressionViewWithObject(jSONObject, (View) view, extra, (Activity) activity);
            ((ViewEventTracker) null).baseHashCode();
            return;
        }
        onImpressionViewWithObject(jSONObject, (View) view, extra, (Activity) activity);
    }

    @Override
    public final void putRequired(JSONObject jSONObject, Object view, Object activity) {
        counterWrap = (counter + 75) % 128;
        int i = counterWrap;
        int i2 = i % 2;
        onClickView(jSONObject, (View) view, (Activity) activity);
        counter = (counterWrap + 107) % 128;
        i2 = counter;
        if ((i2 % 2 == 0 ? 27 : 1) != 1) {
            ((ViewEventTracker) null).baseHashCode();
        }
    }

    @Override
    public final void putOptionalWithKey(JSONObject jSONObject, Object view, Object extra, Object activity) {
        counterWrap = (counter + 41) % 128;
        int i = counterWrap;
        int i2 = i % 2;
        onClickViewWithObject(jSONObject, (View) view, extra, (Activity) activity);
        counter = (counterWrap + 119) % 128;
        i2 = counter;
        int i3 = i2 % 2;
    }

    @Override
    public final void putOptional(JSONObject jSONObject, Object view, Object activity) {
        counterWrap = (counter + 73) % 128;
        if ((counterWrap % 2 != 0 ? 30 : 'A') != 30) {
            onTouchView(jSONObject, (View) view, (Activity) activity);
        } else {
            onTouchView(jSONObject, (View) view, (Activity) activity);
            ((ViewEventTracker) null).baseHashCode();
        }
    }

    @Override
    public final void putRequiredWithKey(JSONObject jSONObject, Object view, Object extra, Object activity) {
        counterWrap = (counter + 113) % 128;
        int i = counterWrap;
        if ((i % 2 != 0 ? 'Q' : 21) != 'Q') {
            onTouchViewWithObject(jSONObject, (View) view, extra, (Activity) activity);
        } else {
            onTouchViewWithObject(jSONObject, (View) view, extra, (Activity) activity);
            ((ViewEventTracker) null).baseHashCode();
        }
    }

    @Override
    public final void putIfAbsent(JSONObject jSONObject, Object view, Object activity) {
        counterWrap = (counter + 39) % 128;
        int i = counterWrap;
        if ((i % 2 != 0 ? 'Z' : '7') != 'Z') {
            onScrollView(jSONObject, (View) view, (Activity) activity);
        } else {
            onScrollView(jSONObject, (View) view, (Activity) activity);
            int i1 = 74 / 0;
        }
        counterWrap = (counter + 59) % 128;
        i = counterWrap;
        if ((i % 2 != 0 ? '\u000b' : 'V') != 'V') {
            ((ViewEventTracker) null).baseHashCode();
        }
    }

    @Override
    public final void putDefault(JSONObject jSONObject, Object view, Object activity) {
        counterWrap = (counter + 31) % 128;
        if (counterWrap % 2 != 0) {
            onLoadView(jSONObject, (View) view, (Activity) activity);
            ((ViewEventTracker) null).baseHashCode();
        } else {
            onLoadView(jSONObject, (View) view, (Activity) activity);
        }
        counterWrap = (counter + 31) % 128;
        int i = counterWrap % 2;
    }

    ViewEventTracker(AdTracker adTracker, boolean immediate) {
        tracker = adTracker;
        this.immediate = immediate;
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

    @Override
    public final void onClickView(JSONObject jSONObject, View view, Activity activity) {
        counter = (counterWrap + 109) % 128;
        int i = counter;
        i = i % 2;
        reportEvent(gridDecode("", (byte) (Gravity.getAbsoluteGravity(0, 0) + 10), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11).intern(), jSONObject, view, null, activity);
        counterWrap = (counter + 113) % 128;
        i = counterWrap;
        i = i % 2;
    }

    @Override
    public final void onLoadView(JSONObject jSONObject, View view, Activity activity) {
        byte b;
        int i;
        counter = (counterWrap + 107) % 128;
        if (counter % 2 != 0) {
            b = (byte) (106 - AndroidCharacter.getMirror('0'));
            i = (KeyEvent.getMaxKeyCode() >> 16) + 16;
        } else {
            b = (byte) (AndroidCharacter.getMirror('\n') + 6);
            i = KeyEvent.getMaxKeyCode() - 69 + 108;
        }
        reportEvent(gridDecode("", b, i).intern(), jSONObject, view, null, activity);
    }

    @Override
    public final void onImpressionViewWithObject(JSONObject jSONObject, View view, Object extra, Activity activity) {
        int i;
        counterWrap = (counter + 75) % 128;
        int i2 = counterWrap % 2;
        reportEvent(gridDecode("", (byte) (84 - Color.red(0)), 9 - View.resolveSizeAndState(0, 0, 0)).intern(), jSONObject, view, extra, activity);
        counterWrap = (counter + 85) % 128;
        i = counterWrap;
        if ((i % 2 != 0 ? '?' : ',') != ',') {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onTouchViewWithObject(JSONObject jSONObject, View view, Object extra, Activity activity) {
        counter = (counterWrap + 61) % 128;
        int i = counter;
        int i2 = i % 2;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        reportEvent(gridDecode("", (byte) ((elapsedCpuTime >= 0 ? (elapsedCpuTime > 0 ? 1 : (elapsedCpuTime == 0 ? 0 : -1)) : -1) + 20), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15).intern(), jSONObject, view, extra, activity);
        counter = (counterWrap + 37) % 128;
        i = counter;
        if (i % 2 == 0) {
            int i3 = 90 / 0;
        }
    }

    @Override
    public final void onImpressionView(JSONObject jSONObject, View view, Activity activity) {
        byte b;
        int i;
        counterWrap = (counter + 29) % 128;
        if (counterWrap % 2 == 0) {
            b = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 36);
            float complexToFloat = TypedValue.complexToFloat(0);
            i = (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 8;
        } else {
            b = (byte) ((ViewConfiguration.getPressedStateDuration() + 43) * 20);
            float complexToFloat = TypedValue.complexToFloat(0);
            i = 5 / (complexToFloat > 2.0f ? 1 : (complexToFloat == 2.0f ? 0 : -1));
        }
        reportEvent(gridDecode("", b, i).intern(), jSONObject, view, null, activity);
        counter = (counterWrap + 13) % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onClickViewWithObject(JSONObject jSONObject, View view, Object extra, Activity activity) {
        counterWrap = (counter + 53) % 128;
        int i = counterWrap;
        int i2 = i % 2;
        byte b = (byte) (TextUtils.indexOf("", "", 0, 0) + 56);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        reportEvent(gridDecode("", b, (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 20).intern(), jSONObject, view, extra, activity);
        counterWrap = (counter + 83) % 128;
        int i3 = counterWrap;
        if (i3 % 2 != 0) {
            int i4 = 78 / 0;
        }
    }

    @Override
    public final void onTouchView(JSONObject jSONObject, View view, Activity activity) {
        counterWrap = (counter + 43) % 128;
        int i = counterWrap;
        int i2 = i % 2;
        reportEvent(gridDecode("", (byte) (101 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), 59 - AndroidCharacter.getMirror('0')).intern(), jSONObject, view, null, activity);
        counterWrap = (counter + 5) % 128;
        if ((counterWrap % 2 != 0 ? '/' : 20) != 20) {
            int i3 = 15 / 0;
        }
    }

    @Override
    public final void onScrollView(JSONObject jSONObject, View view, Activity activity) {
        int i;
        byte b;
        counter = (counterWrap + 109) % 128;
        if ((counter % 2 == 0 ? 18 : 23) != 18) {
            b = (byte) (73 - ExpandableListView.getPackedPositionChild(0L));
            i = TextUtils.lastIndexOf("", '0', 0) + 13;
        } else {
            b = (byte) (ExpandableListView.getPackedPositionChild(0L) + 5);
            i = TextUtils.lastIndexOf("", '\u0017', 0) + 102;
        }
        reportEvent(gridDecode("", b, i).intern(), jSONObject, view, null, activity);
        counter = (counterWrap + 29) % 128;
        i = counter;
        i = i % 2;
    }

    private void reportEvent(String str, JSONObject jSONObject, View view, Object extra, Activity activity) {
        tracker.trackEvent(new StringBuilder().append(gridDecode("", (byte) (54 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), TextUtils.lastIndexOf("", '0', 0, 0) + 16).intern()).append(str).toString(), immediate, false, Arrays.asList(new Object[]{jSONObject, view, extra, activity}));
        counter = (counterWrap + 123) % 128;
        int i = counter % 2;
    }

    // Called on a null reference to raise a NullPointerException.
    private int baseHashCode() {
        return super.hashCode();
    }
}
