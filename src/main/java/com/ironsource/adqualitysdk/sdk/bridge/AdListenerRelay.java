/*
 * Sits between the SDK and the host app's ad listener, passing displayed and closed events to
 * whatever listener the manager holds at the moment of each call. Because the field is read on
 * every call, a null listener, as HostActivity passes, turns both calls into no-ops, and a
 * listener set by a later init is picked up.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

final class AdListenerRelay implements ISAdQualityAdListener {
    final StartTask start;

    AdListenerRelay(StartTask outer) {
        super();
        this.start = outer;
    }

    @Override
    public final void adDisplayed(String placementName, ISAdQualityAdType adType) {
        if(AdQualitySdkManager.adListenerOf(this.start.manager) != null) {
            AdQualitySdkManager.adListenerOf(this.start.manager).adDisplayed(placementName, adType);
        }
    }

    @Override
    public final void adClosed(String placementName, ISAdQualityAdType adType) {
        if(AdQualitySdkManager.adListenerOf(this.start.manager) != null) {
            AdQualitySdkManager.adListenerOf(this.start.manager).adClosed(placementName, adType);
        }
    }
}
