package com.ironsource.adqualitysdk.sdk.bridge;

final class DispatchMainTask extends SafeTask {
    final EventDispatcher manager;

    DispatchMainTask(EventDispatcher manager) {
        this.manager = manager;
    }

    @Override
    public final void execute() {
        ThreadUtils.runOnMainThread(new DispatchMainAction(this));
    }
}
