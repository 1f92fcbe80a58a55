package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class BaseAdapterHandler4 implements BaseAdapter.Handler2 {
    private BaseAdapter adapter;

    BaseAdapterHandler4(BaseAdapter baseAdapter) {
        this.adapter = baseAdapter;
    }

    @Override
    public final Object invoke(List<Object> list, ResultSink resultSink) {
        this.adapter.configure((String) BaseAdapter.access$29000(list, String.class));
        return BaseAdapter.access$29100(this.adapter);
    }
}
