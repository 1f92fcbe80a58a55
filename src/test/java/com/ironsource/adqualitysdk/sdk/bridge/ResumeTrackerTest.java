/*
 * Drives Robolectric activities through lifecycle steps and checks what the listeners registered
 * on the singleton ActivityTracker receive. The first test registers a recording ActivityCallbacks
 * and a ResumeTracker, whose foreground and background calls share one list with the activity
 * steps. The second registers an ActivityLifecycleTracker limited by class name. The main looper
 * is advanced by hand with idleFor, so the 500 ms pause window can be crossed to the millisecond.
 * Because the tracker is shared, every test removes its listeners in a finally block so they don't
 * see later tests' activities.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ResumeTrackerTest {

    // The activity steps reach the listeners through the Application's callbacks, the current
    // activity follows them, and ResumeTracker turns a pause that outlasts 500 ms into a
    // background and the next resume into a foreground.
    @Test
    public void activityStepsReachTheTrackersAndTheCurrentActivityFollows() {
        // Hooks the tracker into the Application's callbacks; without this the controller steps
        // below reach no listener.
        ActivityTracker.getInstance().start((Application) RuntimeEnvironment.getApplication());
        final List<String> steps = new ArrayList<>();
        // Start and stop are not recorded. The expected list shows "shown" only when the first
        // activity starts and "hidden" only when the last one stops.
        ActivityCallbacks recorder = new ActivityCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                steps.add("created");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                steps.add("resumed");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                steps.add("paused");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                steps.add("destroyed");
            }

            @Override
            public void onActivityShown(Activity activity) {
                steps.add("shown");
            }

            @Override
            public void onActivityHidden(Activity activity) {
                steps.add("hidden");
            }
        };
        ActivityTracker.getInstance().addListener(recorder);
        // The tracker receives steps from the moment it is built, as the recorded list shows, so
        // it must be unregistered in finally.
        ResumeTracker resumeTracker = new ResumeTracker(new ActivityCallback() {
            @Override
            public void onForeground(Activity activity) {
                steps.add("foreground");
            }

            @Override
            public void onBackground(Activity activity) {
                steps.add("background");
            }
        });
        try {
            ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
            Activity activity = controller.get();
            // create() alone already makes the activity current.
            assertSame(activity, ActivityTracker.getInstance().getCurrentActivity());
            controller.start().resume().pause();
            // At 499 ms the list holds only created, shown, resumed and paused; the background is
            // still pending.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
            assertEquals(4, steps.size());
            // The extra millisecond reaches 500 ms and adds "background". The resume that follows
            // adds "resumed" and then "foreground".
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            controller.resume();
            assertSame(activity, ActivityTracker.getInstance().getCurrentActivity());

            // A second activity opens over the first: no background. Then the user leaves the app,
            // and the stops and destroys that follow the pause within 500 ms still end in one.
            controller.pause();
            // setup() creates, starts and resumes the second activity, which adds "created" and
            // "resumed" but no "shown", since the app is already visible.
            ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
            assertSame(second.get(), ActivityTracker.getInstance().getCurrentActivity());
            controller.stop();
            // A full second passes after the first activity's pause, yet no background is recorded
            // because the second activity resumed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            second.pause().stop().destroy();
            controller.destroy();
            // Once both activities are destroyed, no current activity is left.
            assertNull(ActivityTracker.getInstance().getCurrentActivity());
            // The background comes 500 ms after the second activity's pause, even though the stop
            // and the destroys arrived in between.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(Arrays.asList("created", "shown", "resumed", "paused", "background", "resumed",
                    "foreground", "paused", "created", "resumed", "paused", "hidden", "destroyed", "destroyed",
                    "background"), steps);
        } finally {
            resumeTracker.unregister();
            ActivityTracker.getInstance().removeListener(recorder);
        }
    }

    // ActivityLifecycleTracker reports only the allowed activities; the report of an allowed one
    // stops at its blank event name, and that failure does not keep the step from the others.
    @Test
    public void onlyAllowedActivitiesAreReportedAndAFailingListenerStopsNoOther() {
        Activity allowed = Robolectric.buildActivity(Activity.class).get();
        Activity other = Robolectric.buildActivity(OtherActivity.class).get();
        // The allowed list holds only the exact name of android.app.Activity, so OtherActivity is
        // left out even though it extends Activity.
        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(new AdTracker(null, null, null, null, null),
                Collections.singletonList(Activity.class.getName()));

        // None of the four steps for the excluded activity throws, which shows it never reaches
        // the tracker.
        tracker.onActivityCreated(other, null);
        tracker.onActivityResumed(other);
        tracker.onActivityPaused(other);
        tracker.onActivityDestroyed(other);
        // The test pins the exception types that the allowed activity's created and resumed
        // reports end in.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> tracker.onActivityCreated(allowed, null));
        assertThrows(StringIndexOutOfBoundsException.class, () -> tracker.onActivityResumed(allowed));

        final List<Activity> reached = new ArrayList<>();
        ActivityCallbacks after = new ActivityCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                reached.add(activity);
            }
        };
        ActivityTracker.getInstance().start((Application) RuntimeEnvironment.getApplication());
        // The failing tracker is added before `after`. `reached` still gets the activity, so
        // dispatch goes on past a listener that throws.
        ActivityTracker.getInstance().addListener(tracker);
        ActivityTracker.getInstance().addListener(after);
        try {
            ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
            assertEquals(Collections.singletonList(controller.get()), reached);
            // The activity is run to its end before the listeners are removed in finally.
            controller.pause().stop().destroy();
        } finally {
            ActivityTracker.getInstance().removeListener(tracker);
            ActivityTracker.getInstance().removeListener(after);
        }
    }

    /**
     * Gives a class name that is not in the allowed list.
     */
    public static class OtherActivity extends Activity {
    }
}
