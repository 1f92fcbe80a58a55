package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class FetchTask$1 extends SafeTask {
    private FetchTask outer;
    private List results;

    FetchTask$1(FetchTask outer, List list) {
        this.outer = outer;
        this.results = list;
    }

    @Override
    public final void execute() {
        this.outer.callback.onSuccess(this.results);
    }
}
