/*
 * Delivers a response body to the callback's onSuccess when the SafeTask runs. The cacheKey
 * constructor argument is accepted but not stored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ResultCallbackTask extends SafeTask {
    private String responseBody;
    private RequestCallback callback;

    ResultCallbackTask(RequestCallback callback, String cacheKey, String responseBody) {
        this.callback = callback;
        this.responseBody = responseBody;
    }

    @Override
    public final void execute() {
        this.callback.onSuccess(this.responseBody);
    }
}
