package com.ironsource.adqualitysdk.sdk.bridge;

final class DispatchMainTask extends SafeTask {
    final EventDispatcher2 manager;

    DispatchMainTask(EventDispatcher2 manager) {
        this.manager = manager;
    }

    @Override
    public final void execute() {
        ThreadUtils.runOnMainThread(new DispatchMainAction(this));
    }
}
