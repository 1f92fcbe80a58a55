package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class BridgeFunctions$2$5 extends SafeTask {
    private BridgeFunctions$2 owner;
    private List args;

    BridgeFunctions$2$5(BridgeFunctions$2 owner, List list) {
        this.owner = owner;
        this.args = list;
    }

    @Override
    public final void execute() {
        this.owner.handler.invoke(this.owner.ctx, this.owner.tracker, this.args);
    }
}
