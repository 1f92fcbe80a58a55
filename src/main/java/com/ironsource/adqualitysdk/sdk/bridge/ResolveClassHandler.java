/*
 * Adapter call handler that passes the first argument, cast to String, to
 * BaseAdapter.resolveClassOf for its adapter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// The resolveClass call every adapter has: the SDK class a script names by key.
final class ResolveClassHandler implements BaseAdapter.CallHandler {
    private BaseAdapter adapter;

    ResolveClassHandler(BaseAdapter baseAdapter) {
        this.adapter = baseAdapter;
    }

    @Override
    public final Object invoke(List<Object> list, ResultSink resultSink) {
        // An empty list or a non-String first argument throws; resultSink is not used.
        return BaseAdapter.resolveClassOf(this.adapter, (String) list.get(0));
    }
}
