/*
 * Gives the outer QueueFetchTask's callback a new empty list; QueueFetchTask posts it when reading
 * the stored events throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

final class QueueFetchEmptyTask extends SafeTask {
    private QueueFetchTask outer;

    QueueFetchEmptyTask(QueueFetchTask outer) {
        this.outer = outer;
    }

    @Override
    public final void execute() {
        this.outer.callback.onSuccess(new ArrayList<>());
    }
}
