package com.ironsource.adqualitysdk.sdk.bridge;

final class LoadListener implements Listener {
    private AdLoadTask task;
    private ResponseListener callback;
    private AdLoader2.EntryProvider provider;

    LoadListener(AdLoadTask task, ResponseListener callback, AdLoader2.EntryProvider provider) {
        this.task = task;
        this.callback = callback;
        this.provider = provider;
    }

    @Override
    public final void onReady() {
        task.owner.connection.removeListener(this);
        task.owner.loadFromProvider(callback, provider);
        
    }
}
