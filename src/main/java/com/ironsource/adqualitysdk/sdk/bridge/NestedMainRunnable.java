/*
 * Last hop: follows outer.parent.parent back to the DispatchBackgroundTask and posts its action to
 * the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class NestedMainRunnable extends SafeTask {
    private NestedMainPost outer;

    NestedMainRunnable(NestedMainPost outer) {
        this.outer = outer;
    }

    @Override
    public final void execute() {
        ThreadUtils.postToMainThread(this.outer.parent.parent.action);
    }
}
