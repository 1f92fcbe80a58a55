/*
 * A pair of callbacks for an activity coming to the foreground or going to the background.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public interface ActivityCallback {
    void onForeground(Activity activity);

    void onBackground(Activity activity);
}
