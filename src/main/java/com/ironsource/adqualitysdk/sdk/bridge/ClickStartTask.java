package com.ironsource.adqualitysdk.sdk.bridge;

final class ClickStartTask extends SafeTask {
    private IntentHandlerTask outer;

    ClickStartTask(IntentHandlerTask task) {
        this.outer = task;
    }

    @Override
    public final void execute() {
        ConnectionManager.updateState(this.outer.outer, true);
        this.outer.outer.startTimer();
    }
}
