/*
 * Receives two notifications, onShow and onHide, with no arguments or return values.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ResultListener {
    void onShow();
    void onHide();
}
