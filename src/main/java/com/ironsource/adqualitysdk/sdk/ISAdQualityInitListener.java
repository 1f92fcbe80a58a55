/*
 * Callbacks through which the SDK reports that starting succeeded or, with a reason and message,
 * failed.
 */
package com.ironsource.adqualitysdk.sdk;

/** The host app's listener for the outcome of starting the SDK. */
public interface ISAdQualityInitListener {
    void adQualitySdkInitSuccess();

    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
