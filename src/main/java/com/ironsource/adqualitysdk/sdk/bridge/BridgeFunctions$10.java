package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.bridge.CompletionListenerWrapper.Callback;

final class BridgeFunctions$10 implements Callback {
    final Callback callback;
    private AdTracker tracker;

    BridgeFunctions$10(AdTracker tracker, Callback callback) {
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public final void onCompletion(final CompletionListenerWrapper wrapper, final MediaPlayer mediaPlayer) {
        final BridgeFunctions$10 self = this;
        this.tracker.post(new SafeTask() {
            @Override
            public final void execute() {
                self.callback.onCompletion(wrapper, mediaPlayer);
            }
        });
    }
}
