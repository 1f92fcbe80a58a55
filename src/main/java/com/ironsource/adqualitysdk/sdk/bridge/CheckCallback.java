package com.ironsource.adqualitysdk.sdk.bridge;

final class CheckCallback implements AdRequestManager.ErrorCallback {
    final AdLoader this$0;
    private boolean val$now;


    CheckCallback(AdLoader adLoader, boolean z) {
        this.this$0 = adLoader;
        this.val$now = z;
    }

    @Override
    public final void onFailure(int code) {
        this$0.handler.removeCallbacksAndMessages(null);
        this$0.handler.postDelayed(new AdLoaderRunTask(this), AdLoader.isImmediateRetry(this$0,code) || val$now ? 0 : this$0.retryIntervalMillis);
    }

}
