package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

final class InitListenerRelay implements ISAdQualityInitListener {
    final AdQualitySdkManager$3 this$1;

    InitListenerRelay(AdQualitySdkManager$3 outer) {
        super();
        this.this$1 = outer;
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        AdQualitySdkManager.access$29700(this.this$1.this$0);
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
        AdQualitySdkManager.access$31000(this.this$1.this$0, error, message);
    }
}
