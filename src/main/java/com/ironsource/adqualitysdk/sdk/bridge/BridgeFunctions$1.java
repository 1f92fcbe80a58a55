package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.bridge.SeekCompleteListenerWrapper.SeekCompleteCallback;

final class BridgeFunctions$1 implements SeekCompleteCallback {
    final SeekCompleteCallback callback;
    private AdTracker tracker;

    BridgeFunctions$1(AdTracker tracker, SeekCompleteCallback callback) {
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public final void handleSeekComplete(final SeekCompleteListenerWrapper wrapper, final MediaPlayer mediaPlayer) {
        final BridgeFunctions$1 self = this;
        this.tracker.post(new SafeTask() {
            @Override
            public final void execute() {
                self.callback.handleSeekComplete(wrapper, mediaPlayer);
            }
        });
    }
}
