/*
 * Single-method callback receiving a successful request's response body as a string.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface RequestCallback {
    void onSuccess(String body);
}
