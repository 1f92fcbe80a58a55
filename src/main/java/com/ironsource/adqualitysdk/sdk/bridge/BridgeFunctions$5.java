package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class BridgeFunctions$5 implements Action {
    private Context2 context;
    private List list;
    private Handler2 handler;
    private AdTracker tracker;

    BridgeFunctions$5(List list, Handler2 handler, Context2 context, AdTracker tracker) {
        this.list = list;
        this.handler = handler;
        this.context = context;
        this.tracker = tracker;
    }

    @Override
    public final void execute() {
        this.list.add(0, this);
        this.handler.invoke(this.context, this.tracker, this.list);
        this.list.remove(0);
    }
}
