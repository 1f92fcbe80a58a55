/*
 * Waits for a ready signal, then removes itself from the owning task's connection and sends the
 * stored request with the stored callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class LoadListener implements Listener {
    private AdLoadTask task;
    private ResponseListener callback;
    private RequestSender.Request provider;

    LoadListener(AdLoadTask task, ResponseListener callback, RequestSender.Request provider) {
        this.task = task;
        this.callback = callback;
        this.provider = provider;
    }

    @Override
    public final void onReady() {
        task.owner.connection.removeListener(this);
        task.owner.send(callback, provider);
        
    }
}
