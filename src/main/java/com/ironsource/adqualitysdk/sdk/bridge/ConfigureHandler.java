/*
 * Bridges a script's configure call to the adapter: the first argument, read as a String, goes to
 * BaseAdapter.configure, and the adapter's stored value comes back as the result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// The configure call every adapter has: keeps the value it is given and returns it.
final class ConfigureHandler implements BaseAdapter.CallHandler {
    private BaseAdapter adapter;

    ConfigureHandler(BaseAdapter baseAdapter) {
        this.adapter = baseAdapter;
    }

    @Override
    public final Object invoke(List<Object> list, ResultSink resultSink) {
        this.adapter.configure(BaseAdapter.firstArgument(list, String.class));
        return BaseAdapter.getValue(this.adapter);
    }
}
