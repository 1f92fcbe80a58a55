/*
 * Waits for a readiness signal from the provider's network state. When it arrives, it removes
 * itself from that network's listeners and re-issues the stored fetch request, with its original
 * callback, through ConfigProvider.retryFetch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class CacheListener implements Listener {
    private ConfigFetchTask task;
    private FetchRequest requestInfo;
    private RequestCallback callback;

    CacheListener(ConfigFetchTask task, FetchRequest requestInfo, RequestCallback callback) {
        this.task = task;
        this.requestInfo = requestInfo;
        this.callback = callback;
    }

    @Override
    public final void onReady() {
        // The provider is reached through the task's fetch callback, so the task must keep the
        // FetchCallback that created it.
        ConfigProvider.getState(this.task.fetch.provider).getNetwork().removeListener(this);
        ConfigProvider.retryFetch(this.task.fetch.provider, this.requestInfo, this.callback);
    }
}
