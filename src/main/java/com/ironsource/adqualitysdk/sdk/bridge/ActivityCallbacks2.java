package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;

public interface ActivityCallbacks2 extends Application.ActivityLifecycleCallbacks {
    void onActivityHidden(Activity activity);

    void onActivityShown(Activity activity);
}
