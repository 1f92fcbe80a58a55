/*
 * Defers each seek-complete event: handleSeekComplete posts a SafeTask to the tracker, and that
 * task later passes the same wrapper and MediaPlayer to the wrapped callback. Nothing but the post
 * runs on the calling thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.bridge.SeekCompleteListenerWrapper.SeekCompleteCallback;

final class PostedSeekCompleteCallback implements SeekCompleteCallback {
    final SeekCompleteCallback callback;
    private AdTracker tracker;

    PostedSeekCompleteCallback(AdTracker tracker, SeekCompleteCallback callback) {
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public final void handleSeekComplete(final SeekCompleteListenerWrapper wrapper, final MediaPlayer mediaPlayer) {
        final PostedSeekCompleteCallback self = this;
        this.tracker.post(new SafeTask() {
            @Override
            public final void execute() {
                self.callback.handleSeekComplete(wrapper, mediaPlayer);
            }
        });
    }
}
