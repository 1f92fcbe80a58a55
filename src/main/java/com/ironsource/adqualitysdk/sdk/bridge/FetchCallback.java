/*
 * Receives a boolean result from SettingsStore. Only when that result is true and the app is in
 * the foreground does it start an asynchronous ConfigFetchTask with the stored URL, request, cache
 * key and callback. The task holds this object and reaches the provider through the public field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class FetchCallback implements SettingsStore.BooleanCallback {
    final ConfigProvider provider;
    private String url;
    private FetchRequest requestInfo;
    private String cacheKey;
    private RequestCallback callback;

    FetchCallback(ConfigProvider provider, String url, FetchRequest requestInfo, String cacheKey, RequestCallback callback) {
        this.provider = provider;
        this.url = url;
        this.requestInfo = requestInfo;
        this.cacheKey = cacheKey;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean value) {
        // A false result or a backgrounded app drops the request here, and the callback is not
        // invoked by this method.
        if(AppState.getInstance().isForeground() && value) {
            AsyncTaskExecutor.execute(new ConfigFetchTask(this), this.url, this.requestInfo, this.cacheKey, this.callback);
        }
    }
}
