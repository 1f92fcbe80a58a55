/*
 * Checks the listener wrappers placed on views and media players: each wrapper calls the SDK's
 * callback first and then the listener the app set, and the shared calls list records the order.
 * It also checks the helpers that install wrappers or read listener fields by reflection, which
 * are expected to read null or throw here. Finally, it checks that ViewTracker reports nothing for
 * a view whose window it never finds.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewListenerUtilsTest {
    /**
     * Records every callback in the order it ran. JUnit makes a new test instance for each method,
     * so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Builds a new single-pointer down event at (1, 1), stamped with the current uptime.
     */
    private static MotionEvent down() {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0);
    }

    // A click and a touch reach the SDK's callback first, then the app's own listener, whose
    // answer the touch returns.
    @Test
    public void clickAndTouchPassThroughTheWrappersToTheCallbackAndTheAppsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Button button = new Button(activity);
        activity.setContentView(button);
        button.setOnClickListener(new ClickListenerWrapper(v -> calls.add("app click"),
                (wrapper, v) -> calls.add("sdk click")));
        View view = new View(activity);
        view.setOnTouchListener(new TouchListenerWrapper((v, e) -> calls.add("app touch"),
                (wrapper, v, e) -> calls.add("sdk touch")));

        // performClick returns true because a click listener is set. The wrapper runs the SDK
        // callback and then the app's lambda.
        assertTrue(button.performClick());
        // The touch wrapper returns the app listener's answer, and List.add returns true, so the
        // dispatch counts as handled.
        assertTrue(view.dispatchTouchEvent(down()));
        assertEquals(Arrays.asList("sdk click", "app click", "sdk touch", "app touch"), calls);

        // wrapTouchListener installs the wrapper; the app's listener it would keep is read from a
        // field whose name is hidden, so it reads null and the wrapper holds none.
        assertNull(ViewListenerUtils.getOnTouchListener(view));
        calls.clear();
        ViewListenerUtils.wrapTouchListener(view, (wrapper, v, e) -> calls.add("sdk touch"));
        // With no app listener kept, the answer is false even though the SDK callback's add
        // returns true. The plain view does not take the event either, so dispatch returns false.
        assertFalse(view.dispatchTouchEvent(down()));
        assertEquals(Arrays.asList("sdk touch"), calls);
    }

    // When the SDK's callback throws, the wrapper's report of it decodes a blank message and throws.
    @Test
    public void aFailingCallbackStopsAtTheBlankReportMessage() {
        View view = new View(Robolectric.buildActivity(Activity.class).get());
        ClickListenerWrapper click = new ClickListenerWrapper(v -> calls.add("app click"), (wrapper, v) -> {
            throw new IllegalStateException();
        });
        // The IllegalStateException from the SDK callback does not surface. Instead,
        // ArrayIndexOutOfBoundsException is expected, and the empty list below shows the app's
        // listener never ran.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> click.onClick(view));
        assertEquals(new ArrayList<String>(), calls);
    }

    // The player's prepared, info, completion and seek callbacks reach the SDK's callback and then
    // the app's listener.
    @Test
    public void mediaPlayerCallbacksPassThroughTheWrappers() {
        // Robolectric's shadow fires the player's listeners directly, without preparing any media.
        MediaPlayer player = new MediaPlayer();
        player.setOnPreparedListener(new PreparedListenerWrapper(mp -> calls.add("app prepared"),
                (wrapper, mp) -> calls.add("sdk prepared")));
        // what and extra are joined with no separator, so invokeInfoListener(3, 7) records "37" in
        // both entries.
        player.setOnInfoListener(new InfoListenerWrapper((mp, what, extra) -> calls.add("app info " + what + extra),
                (wrapper, mp, what, extra) -> calls.add("sdk info " + what + extra)));
        player.setOnCompletionListener(new CompletionListenerWrapper(mp -> calls.add("app completion"),
                (wrapper, mp) -> calls.add("sdk completion")));
        SeekCompleteListenerWrapper seek = new SeekCompleteListenerWrapper(mp -> calls.add("app seek"),
                (wrapper, mp) -> calls.add("sdk seek"));

        shadowOf(player).invokePreparedListener();
        shadowOf(player).invokeInfoListener(3, 7);
        shadowOf(player).invokeCompletionListener();
        // The seek wrapper is called directly rather than through the player.
        seek.onSeekComplete(player);
        assertEquals(Arrays.asList("sdk prepared", "app prepared", "sdk info 37", "app info 37",
                "sdk completion", "app completion", "sdk seek", "app seek"), calls);

        // Hooking a player reads its listener fields by hidden names: that stops at the blank name.
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> ViewListenerUtils.wrapInfoListener(player, (wrapper, mp, what, extra) -> true));
        // getVideoViewPlayer throws the same way before it returns any player.
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> ViewListenerUtils.getVideoViewPlayer(new VideoView(Robolectric.buildActivity(Activity.class).get())));
    }

    // Only the app's windows are reported to a ViewTracker listener; finding them reads a platform
    // list by hidden names, which stops at the blank name, so a view that is not shown is never
    // reported.
    @Test
    public void aViewThatIsNotShownIsNotReported() {
        // getWindowViews throws before it returns a list, so there are no windows to report views
        // from.
        assertThrows(StringIndexOutOfBoundsException.class, ViewListenerUtils::getWindowViews);
        // The activity is set up and paused before the listener is added, so its views already
        // exist when tracking starts.
        Robolectric.buildActivity(Activity.class).setup().pause();
        ViewListener listener = new ViewListener() {
            @Override
            public void onViewAdded(View view) {
                calls.add("added");
            }

            @Override
            public void onViewRemoved(View view) {
                calls.add("removed");
            }
        };
        ViewTracker.getInstance().addListener(listener);
        try {
            // Advancing the main looper by 200 ms lets any work the tracker posts in that time run
            // before the check that nothing was reported.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals(new ArrayList<String>(), calls);
        } finally {
            // Removing the listener in finally keeps the process-wide ViewTracker from writing
            // into this test's list afterwards. The idle runs any work the removal posts.
            ViewTracker.getInstance().removeListener(listener);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
