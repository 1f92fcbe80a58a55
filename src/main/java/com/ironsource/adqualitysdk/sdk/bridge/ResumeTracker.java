/*
 * Turns activity lifecycle events from ActivityTracker into app-level background and foreground
 * signals. A pause schedules a background report on a main-thread handler after 500 ms, and a
 * create, start or resume in that window cancels it, so moving between activities is not counted
 * as leaving. A resume after a background report clears inBackground and reports foreground.
 * unregister cancels pending reports and detaches from ActivityTracker.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ResumeTracker {
    ActivityCallback listener;
    private ActivityLifecycleListener callbacks = null;
    private Handler handler = null;
    /**
     * Starts false, so the first resume after construction reports no foreground.
     */
    boolean inBackground = false;

    public ResumeTracker(ActivityCallback activityCallback) {
        this.listener = activityCallback;
        this.handler = new Handler(Looper.getMainLooper());
        this.callbacks = new ActivityCallbacks() {
            @Override
            public final void onActivityCreated(Activity activity, Bundle bundle) {
                // Passing null clears every pending runnable on this handler, which only ever
                // holds this tracker's own delayed background reports.
                ResumeTracker.this.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityStarted(Activity activity) {
                ResumeTracker.this.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityResumed(Activity activity) {
                if (ResumeTracker.this.inBackground) {
                    ResumeTracker.this.inBackground = false;
                    if (ResumeTracker.this.listener != null) {
                        ResumeTracker.this.listener.onForeground(activity);
                    }
                }
                // The cancel runs after the foreground check, so it does not touch the flag; it
                // drops any background report still pending from the last pause.
                ResumeTracker.this.handler.removeCallbacksAndMessages(null);
            }

            // Only the app's next activity coming up cancels this; a stop, saved state or destroy leaves it.
            @Override
            public final void onActivityPaused(final Activity activity) {
                ResumeTracker.this.handler.postDelayed(new SafeTask() {
                    @Override
                    public final void execute() {
                        ResumeTracker.this.inBackground = true;
                        if (ResumeTracker.this.listener != null) {
                            ResumeTracker.this.listener.onBackground(activity);
                        }
                    }
                }, 500L);
            }
        };
        ActivityTracker.getInstance().addListener(this.callbacks);
    }

    public final void unregister() {
        this.handler.removeCallbacksAndMessages(null);
        // callbacks is set to null, so a second unregister skips the listener removal.
        if (this.callbacks != null) {
            ActivityTracker.getInstance().removeListener(this.callbacks);
            this.callbacks = null;
        }
    }
}
