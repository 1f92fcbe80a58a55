/*
 * Receives a call when a tracked window view appears or disappears.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public interface ViewListener {
    void onViewAdded(View view);

    void onViewRemoved(View view);
}
