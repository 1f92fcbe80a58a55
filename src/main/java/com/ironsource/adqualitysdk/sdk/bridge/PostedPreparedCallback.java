/*
 * Defers each prepared event: handlePrepared posts a SafeTask to the tracker, and that task later
 * passes the same wrapper and MediaPlayer to the wrapped callback. The caller returns as soon as
 * the task is posted.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.bridge.PreparedListenerWrapper.PreparedCallback;

final class PostedPreparedCallback implements PreparedCallback {
    final PreparedCallback callback;
    private AdTracker tracker;

    PostedPreparedCallback(AdTracker tracker, PreparedCallback callback) {
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public final void handlePrepared(final PreparedListenerWrapper wrapper, final MediaPlayer mediaPlayer) {
        final PostedPreparedCallback self = this;
        this.tracker.post(new SafeTask() {
            @Override
            public final void execute() {
                self.callback.handlePrepared(wrapper, mediaPlayer);
            }
        });
    }
}
