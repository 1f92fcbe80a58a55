package com.ironsource.adqualitysdk.sdk.bridge;

final class CheckCallback implements AdRequestManager.ErrorCallback {
    final AdLoader loader;
    private boolean retryNow;


    CheckCallback(AdLoader adLoader, boolean retryNow) {
        this.loader = adLoader;
        this.retryNow = retryNow;
    }

    @Override
    public final void onFailure(int code) {
        loader.handler.removeCallbacksAndMessages(null);
        loader.handler.postDelayed(new AdLoaderRunTask(this), AdLoader.isImmediateRetry(loader,code) || retryNow ? 0 : loader.retryIntervalMillis);
    }

}
