/*
 * Follows the parent links back to the original dispatcher and posts a NestedMainRunnable onto
 * that dispatcher's own main Handler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class NestedMainPost extends SafeTask {
    final NestedBackgroundTask parent;

    NestedMainPost(NestedBackgroundTask nestedBackgroundTask) {
        this.parent = nestedBackgroundTask;
    }

    @Override
    public final void execute() {
        // parent.parent is the DispatchBackgroundTask that started the chain.
        EventDispatcher.threadsOf(this.parent.parent.dispatcher).getMainHandler().post(new NestedMainRunnable(this));
    }
}
