/*
 * Wraps a click callback so each click is queued on the tracker as a SafeTask and handled later,
 * with the wrapper and view captured as they were at the click.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.bridge.ClickListenerWrapper.ClickCallback;

final class PostedClickCallback implements ClickCallback {
    final ClickCallback callback;
    private AdTracker tracker;

    PostedClickCallback(AdTracker tracker, ClickCallback callback) {
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public final void handleClick(final ClickListenerWrapper wrapper, final View view) {
        final PostedClickCallback self = this;
        this.tracker.post(new SafeTask() {
            @Override
            public final void execute() {
                self.callback.handleClick(wrapper, view);
            }
        });
    }
}
