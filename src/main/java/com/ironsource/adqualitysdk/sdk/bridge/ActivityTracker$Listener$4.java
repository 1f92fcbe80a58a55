package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class ActivityTracker$Listener$4 extends SafeTask {
    private Activity activity;

    ActivityTracker$Listener$4(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() throws Exception {
        IntentHandler.handleActivity(this.activity);
    }
}
