/*
 * Callbacks the host app implements to hear that an ad was displayed or closed, with its placement
 * name and type.
 */
package com.ironsource.adqualitysdk.sdk;

/** The host app's listener for ads the SDK saw shown or closed. */
public interface ISAdQualityAdListener {
    void adDisplayed(String placementName, ISAdQualityAdType adType);

    void adClosed(String placementName, ISAdQualityAdType adType);
}
