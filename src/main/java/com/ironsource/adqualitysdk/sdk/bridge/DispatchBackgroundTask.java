package com.ironsource.adqualitysdk.sdk.bridge;

final class DispatchBackgroundTask extends SafeTask {
    final Runnable action;
    final EventDispatcher2 manager;

    DispatchBackgroundTask(EventDispatcher2 manager, Runnable action) {
        this.manager = manager;
        this.action = action;
    }

    @Override
    public final void execute() {
        ThreadUtils.postToBackgroundThread(new NestedBackgroundTask(this));
    }
}
