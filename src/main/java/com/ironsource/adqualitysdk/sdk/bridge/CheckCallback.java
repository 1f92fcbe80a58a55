package com.ironsource.adqualitysdk.sdk.bridge;

final class CheckCallback implements EventQueue.CodeCallback {
    final AdLoader loader;
    private boolean retryNow;


    CheckCallback(AdLoader adLoader, boolean retryNow) {
        this.loader = adLoader;
        this.retryNow = retryNow;
    }

    @Override
    public final void onCode(int code) {
        loader.handler.removeCallbacksAndMessages(null);
        loader.handler.postDelayed(new AdLoaderRunTask(this), AdLoader.isImmediateRetry(loader,code) || retryNow ? 0 : loader.retryIntervalMillis);
    }

}
