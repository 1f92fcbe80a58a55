/*
 * Checks that the process-wide TouchCounter counts taps on the activity that starts the SDK and on
 * activities built later. Each tap goes through the TouchOverlay that sits as the last child of
 * the content view. The helper lays the content out and sends one down and up pair. The test then
 * reads the touch total, the largest pointer count, and the first and last touch times from
 * Counters.
 */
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

import com.example.host.HostActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchCounterTest {

    @Test
    public void touchesOnTheActivityThatStartsTheSdkAndOnLaterOnesAreCounted() throws Exception {
        // A process-wide singleton: a fresh one, as on the host app's first start.
        Field instance = TouchCounter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the static field means getInstance below returns a counter made for this test,
        // not one carried over from an earlier test in the same JVM.
        instance.set(null, null);
        // The host starts the SDK in its own onCreate, as the example does.
        Activity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        TouchCounter counter = TouchCounter.getInstance();
        touch(host);
        // One down and up pair counts as a single touch.
        assertEquals(1, counter.getCounters().getTouches());

        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        touch(second);
        Counters counters = counter.getCounters();
        assertEquals(2, counters.getTouches());
        // Both taps used one pointer, so the maximum pointer count stays 1.
        assertEquals(1, counters.getMaxPointers());
        // Both times are set once a touch is seen, and the last one never falls before the first
        // across the two taps.
        assertTrue(counters.getLastTouchTime() >= counters.getFirstTouchTime() && counters.getFirstTouchTime() > 0);

        // EventSource, which puts these counters into each event, decodes blank data when it is built.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new EventSource(second, null, 1, "app"));
    }

    // Lays the content view out, checks the overlay is on top, and taps it once.
    private static void touch(Activity activity) {
        // Each idle runs the work posted to the main thread, so anything queued to add the overlay
        // has run before the last child is checked.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        int exactly = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        // Measuring and laying out at 400 by 400 gives the views real bounds, so the tap at (10,
        // 10) lands inside them.
        content.measure(exactly, exactly);
        content.layout(0, 0, 400, 400);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof TouchOverlay);
        long now = SystemClock.uptimeMillis();
        content.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
