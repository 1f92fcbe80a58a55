package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

final class InitListenerRelay implements ISAdQualityInitListener {
    final StartTask this$1;

    InitListenerRelay(StartTask outer) {
        super();
        this.this$1 = outer;
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        AdQualitySdkManager.reportInitSuccess(this.this$1.this$0);
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
        AdQualitySdkManager.reportInitFailure(this.this$1.this$0, error, message);
    }
}
