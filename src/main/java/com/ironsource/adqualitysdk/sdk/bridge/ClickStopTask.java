package com.ironsource.adqualitysdk.sdk.bridge;

final class ClickStopTask extends SafeTask {
    private IntentHandlerTask outer;

    ClickStopTask(IntentHandlerTask task) {
        this.outer = task;
    }

    @Override
    public final void execute() {
        this.outer.outer.stopTimer();
        ConnectionManager.updateState(this.outer.outer, false);
    }
}
