package com.ironsource.adqualitysdk.sdk.bridge;

final class DispatchBackgroundTask extends SafeTask {
    final Runnable action;
    final EventDispatcher manager;

    DispatchBackgroundTask(EventDispatcher manager, Runnable action) {
        this.manager = manager;
        this.action = action;
    }

    @Override
    public final void execute() {
        ThreadUtils.postToBackgroundThread(new NestedBackgroundTask(this));
    }
}
