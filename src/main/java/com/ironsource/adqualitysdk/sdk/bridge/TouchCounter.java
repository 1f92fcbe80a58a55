/*
 * Puts a touch-counting overlay on every activity's content view and counts touches process-wide.
 * A single lazily built instance listens for activity creation and attaches to the current
 * activity. TouchOverlay feeds each intercepted event into dispatchTouch. dispatchTouch and
 * getCounters synchronize on the same instance, so a snapshot never mixes values from the middle
 * of an update.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

// Counts the user's touches through a see-through overlay on each activity's content view.
final class TouchCounter {
    /**
     * Created lazily by getInstance under the class lock, so the listener is registered only once.
     */
    private static TouchCounter instance;

    private int touches;
    private int maxPointers;
    /**
     * Zero means no touch yet, so the first ACTION_DOWN sets it and later ones leave it alone.
     */
    private long firstTouchTime;
    private long lastTouchTime;

    private TouchCounter() {
        ActivityTracker.getInstance().addListener(new ActivityCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                attach(activity);
            }
        });
        // The activity that starts the SDK was created before this listener was added.
        Activity current = ActivityTracker.getInstance().getCurrentActivity();
        if (current != null) {
            attach(current);
        }
    }

    static synchronized TouchCounter getInstance() {
        if (instance == null) {
            instance = new TouchCounter();
        }
        return instance;
    }

    /**
     * Returns a copy, so later touches do not change counters a caller already holds.
     */
    final synchronized Counters getCounters() {
        return new Counters(touches, maxPointers, firstTouchTime, lastTouchTime);
    }

    static void dispatchTouch(TouchCounter counter, MotionEvent event) {
        synchronized (counter) {
            // Only ACTION_DOWN counts as a touch, but every event updates maxPointers. A
            // two-finger tap counts 1 touch and sets maxPointers to 2.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                counter.touches++;
                if (counter.firstTouchTime == 0) {
                    counter.firstTouchTime = System.currentTimeMillis();
                }
                counter.lastTouchTime = System.currentTimeMillis();
            }
            counter.maxPointers = Math.max(counter.maxPointers, event.getPointerCount());
        }
    }

    // The overlay goes in once the content view is laid out, and comes back on top after each layout change.
    final void attach(Activity activity) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        // An activity without a content view gets no overlay.
        if (root == null) {
            return;
        }
        final TouchOverlay overlay = new TouchOverlay(this, activity);
        View.OnLayoutChangeListener keepOnTop = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                ViewGroup parent = (ViewGroup) v;
                // The last child draws on top and gets touches first. If a layout pass left
                // another view last, the overlay is brought back to the top.
                if (parent.getChildAt(parent.getChildCount() - 1) != overlay) {
                    overlay.bringToFront();
                }
            }
        };
        // The attach is posted to the root's message queue rather than done now. The listener goes
        // with it, so the overlay is put back on top after later layout changes.
        root.post(new OverlayAttachTask(root, overlay, keepOnTop));
    }
}
