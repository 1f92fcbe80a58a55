package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.bridge.ClickListenerWrapper.ClickCallback;

final class BridgeFunctions$14 implements ClickCallback {
    final ClickCallback callback;
    private AdTracker tracker;

    BridgeFunctions$14(AdTracker tracker, ClickCallback callback) {
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public final void handleClick(final ClickListenerWrapper wrapper, final View view) {
        final BridgeFunctions$14 self = this;
        this.tracker.post(new SafeTask() {
            @Override
            public final void execute() {
                self.callback.handleClick(wrapper, view);
            }
        });
    }
}
