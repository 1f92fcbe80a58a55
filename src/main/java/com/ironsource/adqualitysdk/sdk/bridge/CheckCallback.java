/*
 * Turns a queue result code into a rescheduled batch send, run at once when the code or the retry
 * flag asks for it, otherwise after the reporter's retry interval.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class CheckCallback implements EventQueue.CodeCallback {
    final EventReporter loader;
    private boolean retryNow;


    CheckCallback(EventReporter adLoader, boolean retryNow) {
        this.loader = adLoader;
        this.retryNow = retryNow;
    }

    @Override
    public final void onCode(int code) {
        // Clearing all pending handler work first leaves this send as the only one waiting.
        loader.handler.removeCallbacksAndMessages(null);
        loader.handler.postDelayed(new BatchSendTask(this), EventReporter.isImmediateRetry(loader,code) || retryNow ? 0 : loader.retryIntervalMillis);
    }

}
