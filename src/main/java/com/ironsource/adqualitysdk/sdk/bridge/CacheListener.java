package com.ironsource.adqualitysdk.sdk.bridge;

final class CacheListener implements Listener {
    private ConfigFetchTask outer;
    private FetchRequest requestInfo;
    private RequestCallback callback;

    CacheListener(ConfigFetchTask task, FetchRequest requestInfo, RequestCallback callback) {
        this.outer = task;
        this.requestInfo = requestInfo;
        this.callback = callback;
    }

    @Override
    public final void onReady() {
        ConfigProvider.getState(this.outer.outer.outer).getNetwork().removeListener(this);
        ConfigProvider.retryFetch(this.outer.outer.outer, this.requestInfo, this.callback);
    }
}
