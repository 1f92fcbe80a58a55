/*
 * Defers each media-completion event: onCompletion posts a SafeTask to the tracker, which later
 * calls the wrapped callback with the same wrapper and MediaPlayer. Nothing else runs on the
 * calling thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.bridge.CompletionListenerWrapper.Callback;

final class PostedCompletionCallback implements Callback {
    final Callback callback;
    private AdTracker tracker;

    PostedCompletionCallback(AdTracker tracker, Callback callback) {
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public final void onCompletion(final CompletionListenerWrapper wrapper, final MediaPlayer mediaPlayer) {
        final PostedCompletionCallback self = this;
        this.tracker.post(new SafeTask() {
            @Override
            public final void execute() {
                self.callback.onCompletion(wrapper, mediaPlayer);
            }
        });
    }
}
