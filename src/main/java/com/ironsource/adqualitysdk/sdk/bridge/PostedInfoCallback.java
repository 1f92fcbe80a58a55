/*
 * Defers each media-info event by posting a SafeTask to the tracker that later calls the wrapped
 * callback with the same wrapper, player, what and extra.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.bridge.InfoListenerWrapper.InfoCallback;

final class PostedInfoCallback implements InfoCallback {
    final InfoCallback callback;
    private AdTracker tracker;

    PostedInfoCallback(AdTracker tracker, InfoCallback callback) {
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public final boolean handleInfo(final InfoListenerWrapper wrapper, final MediaPlayer mediaPlayer, final int what, final int extra) {
        final PostedInfoCallback self = this;
        this.tracker.post(new SafeTask() {
            @Override
            public final void execute() {
                self.callback.handleInfo(wrapper, mediaPlayer, what, extra);
            }
        });
        // Returns false at once, before the wrapped callback has run; its boolean result is
        // dropped.
        return false;
    }
}
