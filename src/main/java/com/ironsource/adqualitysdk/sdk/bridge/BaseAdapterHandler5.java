package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class BaseAdapterHandler5 implements BaseAdapter.Handler2 {
    private BaseAdapter adapter;

    BaseAdapterHandler5(BaseAdapter baseAdapter) {
        this.adapter = baseAdapter;
    }

    @Override
    public final Object invoke(List<Object> list, ResultSink resultSink) {
        return BaseAdapter.access$29200(this.adapter, (String) list.get(0));
    }
}
