/*
 * Two no-argument callbacks; implementers decide what onStart and onStop do.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface MonitorCallback {
    void onStart();

    void onStop();
}
