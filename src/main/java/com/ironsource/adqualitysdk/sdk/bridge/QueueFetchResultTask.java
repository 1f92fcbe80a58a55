/*
 * Passes the list QueueFetchTask collected to its callback's onSuccess; QueueFetchTask posts it to
 * the main thread after a read without errors.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class QueueFetchResultTask extends SafeTask {
    private QueueFetchTask outer;
    private List results;

    QueueFetchResultTask(QueueFetchTask outer, List list) {
        this.outer = outer;
        this.results = list;
    }

    @Override
    public final void execute() {
        this.outer.callback.onSuccess(this.results);
    }
}
