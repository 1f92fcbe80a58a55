package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

final class BridgeFunctions$7$4 extends SafeTask {
    private BridgeFunctions$7 owner;
    private Context context;
    private Intent intent;

    BridgeFunctions$7$4(BridgeFunctions$7 owner, Context context, Intent intent) {
        this.owner = owner;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void execute() {
        BridgeFunctions$7 receiver = this.owner;
        BridgeFunctions$7.dispatchReceive(receiver, receiver.handler, this.owner.ctx, this.owner.tracker, this.owner.args, this.context, this.intent);
    }
}
