/*
 * An adapter call that ignores its arguments and result sink and returns the adapter's current
 * state directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// The getState call every adapter has: whether the adapter was loaded.
final class StateHandler implements BaseAdapter.CallHandler {
    private BaseAdapter adapter;

    StateHandler(BaseAdapter baseAdapter) {
        this.adapter = baseAdapter;
    }

    @Override
    public final Object invoke(List<Object> list, ResultSink resultSink) {
        return this.adapter.getState();
    }
}
