package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.bridge.TouchListenerWrapper.TouchCallback;

final class BridgeFunctions$13 implements TouchCallback {
    final TouchCallback callback;
    private AdTracker tracker;

    BridgeFunctions$13(AdTracker tracker, TouchCallback callback) {
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public final boolean handleTouch(final TouchListenerWrapper wrapper, final View view, final MotionEvent motionEvent) {
        final BridgeFunctions$13 self = this;
        this.tracker.post(new SafeTask() {
            @Override
            public final void execute() {
                self.callback.handleTouch(wrapper, view, motionEvent);
            }
        });
        return false;
    }
}
