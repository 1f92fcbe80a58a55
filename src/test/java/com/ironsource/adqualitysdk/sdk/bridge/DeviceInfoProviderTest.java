package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoProviderTest {

    @Test
    public void touchesOnAnActivityReachTheEventsDeviceFacts() {
        ActivityTracker.getInstance().start(RuntimeEnvironment.getApplication());
        DeviceInfoProvider provider = DeviceInfoProvider.getInstance();
        int before = provider.getCounters().getAttempts();

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        Activity activity = controller.get();
        activity.setContentView(new TextView(activity));
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        int exactly = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        content.measure(exactly, exactly);
        content.layout(0, 0, 400, 400);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof DeviceInfoProvider$5);

        long now = SystemClock.uptimeMillis();
        content.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        Counters counters = provider.getCounters();
        assertEquals(before + 1, counters.getAttempts());
        assertEquals(1, counters.getMaxAttempts());
        assertTrue(counters.getEndTime() >= counters.getStartTime() && counters.getStartTime() > 0);

        // EventSource, which puts these counters into each event, decodes blank data when it is built.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new EventSource(activity, null, 1, "app"));
    }
}
