/*
 * Passes the init listener's success and failure callbacks on to AdQualitySdkManager's static
 * report methods. It hands over the manager held by the StartTask it was built with, and on
 * failure also the error and message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

final class InitListenerRelay implements ISAdQualityInitListener {
    final StartTask start;

    InitListenerRelay(StartTask outer) {
        super();
        this.start = outer;
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        AdQualitySdkManager.reportInitSuccess(this.start.manager);
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
        AdQualitySdkManager.reportInitFailure(this.start.manager, error, message);
    }
}
