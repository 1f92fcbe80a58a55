/*
 * Holds a dispatcher and an action. When executed, it posts a NestedBackgroundTask to a background
 * thread, which starts a chain of hops that ends by posting the action to the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DispatchBackgroundTask extends SafeTask {
    final Runnable action;
    final EventDispatcher dispatcher;

    DispatchBackgroundTask(EventDispatcher dispatcher, Runnable action) {
        this.dispatcher = dispatcher;
        this.action = action;
    }

    @Override
    public final void execute() {
        ThreadUtils.postToBackgroundThread(new NestedBackgroundTask(this));
    }
}
