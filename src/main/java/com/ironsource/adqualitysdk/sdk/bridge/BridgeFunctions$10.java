package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.bridge.CompletionListenerWrapper.CompletionCallback;

final class BridgeFunctions$10 implements CompletionCallback {
    final CompletionCallback callback;
    private AdTracker tracker;

    BridgeFunctions$10(AdTracker tracker, CompletionCallback callback) {
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public final void onComplete(final CompletionListenerWrapper wrapper, final MediaPlayer mediaPlayer) {
        final BridgeFunctions$10 self = this;
        this.tracker.post(new SafeTask() {
            @Override
            public final void execute() {
                self.callback.onComplete(wrapper, mediaPlayer);
            }
        });
    }
}
