package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

final class AdListenerRelay implements ISAdQualityAdListener {
    final StartTask this$1;

    AdListenerRelay(StartTask outer) {
        super();
        this.this$1 = outer;
    }

    @Override
    public final void adDisplayed(String placementName, ISAdQualityAdType adType) {
        if(AdQualitySdkManager.adListenerOf(this.this$1.this$0) != null) {
            AdQualitySdkManager.adListenerOf(this.this$1.this$0).adDisplayed(placementName, adType);
        }
    }

    @Override
    public final void adClosed(String placementName, ISAdQualityAdType adType) {
        if(AdQualitySdkManager.adListenerOf(this.this$1.this$0) != null) {
            AdQualitySdkManager.adListenerOf(this.this$1.this$0).adClosed(placementName, adType);
        }
    }
}
