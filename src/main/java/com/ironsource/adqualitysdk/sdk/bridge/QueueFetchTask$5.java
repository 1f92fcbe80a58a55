package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

final class QueueFetchTask$5 extends SafeTask {
    private QueueFetchTask outer;

    QueueFetchTask$5(QueueFetchTask outer) {
        this.outer = outer;
    }

    @Override
    public final void execute() {
        this.outer.callback.onSuccess(new ArrayList<>());
    }
}
