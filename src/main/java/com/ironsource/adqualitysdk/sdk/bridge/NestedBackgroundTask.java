/*
 * Created by DispatchBackgroundTask and posted to a background thread. From there it posts a
 * NestedMainPost wrapping this task to the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class NestedBackgroundTask extends SafeTask {
    final DispatchBackgroundTask parent;

    NestedBackgroundTask(DispatchBackgroundTask dispatchBackgroundTask) {
        this.parent = dispatchBackgroundTask;
    }

    @Override
    public final void execute() {
        ThreadUtils.postToMainThread(new NestedMainPost(this));
    }
}
