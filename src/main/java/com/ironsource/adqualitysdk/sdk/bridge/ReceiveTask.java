/*
 * Holds a broadcast's Context and Intent so that its handling can run later through
 * ScriptBroadcastReceiver.dispatchReceive.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

final class ReceiveTask extends SafeTask {
    private ScriptBroadcastReceiver owner;
    private Context context;
    private Intent intent;

    ReceiveTask(ScriptBroadcastReceiver owner, Context context, Intent intent) {
        this.owner = owner;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void execute() {
        ScriptBroadcastReceiver receiver = this.owner;
        // The owner's handler, ctx, tracker and args are read when this task runs, not when the
        // broadcast arrived.
        ScriptBroadcastReceiver.dispatchReceive(receiver, receiver.handler, this.owner.ctx, this.owner.tracker, this.owner.args, this.context, this.intent);
    }
}
