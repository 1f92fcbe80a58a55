/*
 * Extends the platform's per-activity callbacks with two app-level steps. ActivityTracker derives
 * them from its count of started activities and calls them right after the matching started or
 * stopped step.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;

// The lifecycle callbacks ActivityTracker hands on, plus the app being shown (its first activity
// started) and hidden (its last one stopped).
public interface ActivityLifecycleListener extends Application.ActivityLifecycleCallbacks {
    void onActivityHidden(Activity activity);

    void onActivityShown(Activity activity);
}
