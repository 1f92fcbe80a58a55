/*
 * Checks that FrameDispatcher runs its listeners on each Choreographer frame only while an
 * activity is resumed, with ActivityTracker supplying the resume and pause events. The
 * Choreographer shadow is paused with a 16 ms frame delay, so frames arrive only as the looper
 * clock moves. framesIn counts how many times the action ran over a span of looper time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class FrameDispatcherTest {
    private int frames;

    /**
     * The loop advances the main looper in 16 ms steps: 200 ms is 13 steps, 160 ms is 10 and 50 ms
     * is 4. The asserts use loose bounds around these counts.
     */
    private int framesIn(long millis) {
        int before = frames;
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        return frames - before;
    }

    // Once started, the actions run on every frame while an activity is resumed; a pause stops
    // the loop, the next resume starts it again, and a removed action runs no more.
    @Test
    public void actionsRunEachFrameUntilTheActivityPauses() {
        // Frames come every 16 ms of looper time, not at once.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // ActivityTracker supplies the lifecycle events that start and stop the frame loop.
        ActivityTracker.getInstance().start((Application) RuntimeEnvironment.getApplication());
        FrameDispatcher.getInstance().start();
        // The pause stops any loop an earlier test left behind.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup().pause();
        Action action = new Action() {
            @Override
            public void execute() {
                frames++;
            }
        };
        FrameDispatcher.getInstance().addListener(action);
        // More than 5 runs in 13 steps shows the loop is going once the action is added.
        assertTrue(framesIn(200) > 5);

        controller.resume().pause();
        // A resume followed by a pause leaves no loop running: not one run in 13 steps.
        assertEquals(0, framesIn(200));

        controller.resume();
        assertTrue(framesIn(200) > 5);

        // A pause and a resume within one frame leave one loop, which runs the action once a frame.
        controller.pause().resume();
        // Ten steps with one loop give about 10 runs, and two loops would give about 20. Fewer
        // than 16 therefore shows a single loop survived.
        assertTrue(framesIn(160) < 16);

        FrameDispatcher.getInstance().removeListener(action);
        // The 50 ms idle lets any frame already scheduled at removal go by, so the next count
        // covers only later frames.
        framesIn(50);
        assertEquals(0, framesIn(200));
        // The activity is torn down so later tests start with no resumed activity.
        controller.pause().stop().destroy();
    }
}
