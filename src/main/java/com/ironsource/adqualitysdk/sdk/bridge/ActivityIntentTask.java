/*
 * Wraps one resumed activity so that IntentHandler.handleActivity runs inside SafeTask's run.
 * ActivityTracker calls run at once, in the resumed callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

// Hands a resumed activity's intent to IntentHandler.
final class ActivityIntentTask extends SafeTask {
    private Activity activity;

    ActivityIntentTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() throws Exception {
        IntentHandler.handleActivity(this.activity);
    }
}
