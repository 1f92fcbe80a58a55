package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

final class FetchTask$5 extends SafeTask {
    private FetchTask outer;

    FetchTask$5(FetchTask outer) {
        this.outer = outer;
    }

    @Override
    public final void execute() {
        this.outer.callback.onSuccess(new ArrayList<>());
    }
}
