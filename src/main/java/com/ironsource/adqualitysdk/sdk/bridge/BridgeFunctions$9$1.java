package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class BridgeFunctions$9$1 extends SafeTask {
    private BridgeFunctions$9 owner;
    private List args;

    BridgeFunctions$9$1(BridgeFunctions$9 owner, List list) {
        this.owner = owner;
        this.args = list;
    }

    @Override
    public final void execute() {
        this.owner.handler.invoke(this.owner.ctx, this.owner.tracker, this.args);
    }
}
