package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class BaseAdapterHandler1 implements BaseAdapter.Handler2 {
    private BaseAdapter adapter;

    BaseAdapterHandler1(BaseAdapter baseAdapter) {
        this.adapter = baseAdapter;
    }

    @Override
    public final Object invoke(List<Object> list, ResultSink resultSink) {
        return this.adapter.getState();
    }
}
