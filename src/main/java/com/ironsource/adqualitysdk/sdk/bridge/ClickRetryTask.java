package com.ironsource.adqualitysdk.sdk.bridge;

final class ClickRetryTask extends SafeTask {
    private IntentHandlerTask outer;

    ClickRetryTask(IntentHandlerTask task) {
        this.outer = task;
    }

    @Override
    public final void execute() {
        ConnectionManager.updateState(this.outer.outer, false);
        this.outer.outer.stopTimer();
    }
}
