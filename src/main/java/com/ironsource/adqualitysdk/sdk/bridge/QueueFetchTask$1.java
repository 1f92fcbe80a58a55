package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class QueueFetchTask$1 extends SafeTask {
    private QueueFetchTask outer;
    private List results;

    QueueFetchTask$1(QueueFetchTask outer, List list) {
        this.outer = outer;
        this.results = list;
    }

    @Override
    public final void execute() {
        this.outer.callback.onSuccess(this.results);
    }
}
