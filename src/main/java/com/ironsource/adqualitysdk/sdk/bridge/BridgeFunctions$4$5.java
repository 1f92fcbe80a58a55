package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class BridgeFunctions$4$5 extends SafeTask {
    private BridgeFunctions$4 owner;
    private Handler2 handler;
    private List args;

    BridgeFunctions$4$5(BridgeFunctions$4 owner, Handler2 handler, List list) {
        this.owner = owner;
        this.handler = handler;
        this.args = list;
    }

    @Override
    public final void execute() {
        this.handler.invoke(this.owner.ctx, this.owner.tracker, this.args);
    }
}
