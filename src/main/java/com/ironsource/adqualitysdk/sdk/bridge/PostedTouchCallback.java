/*
 * Defers each touch: handleTouch posts a SafeTask to the tracker that later passes the same
 * wrapper, view and MotionEvent to the wrapped callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.bridge.TouchListenerWrapper.TouchCallback;

final class PostedTouchCallback implements TouchCallback {
    final TouchCallback callback;
    private AdTracker tracker;

    PostedTouchCallback(AdTracker tracker, TouchCallback callback) {
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public final boolean handleTouch(final TouchListenerWrapper wrapper, final View view, final MotionEvent motionEvent) {
        final PostedTouchCallback self = this;
        this.tracker.post(new SafeTask() {
            @Override
            public final void execute() {
                self.callback.handleTouch(wrapper, view, motionEvent);
            }
        });
        // Returns false at once, before the wrapped callback has run; its boolean result is
        // dropped.
        return false;
    }
}
