/*
 * Runs a script function for each broadcast, with the stored arguments plus this receiver, the
 * context and the intent. When direct is set the call happens inside onReceive. Otherwise a
 * ReceiveTask holding this receiver, the context and the intent is posted through the tracker.
 * dispatchReceive makes the same combined call from explicit parameters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class ScriptBroadcastReceiver extends BroadcastReceiver {
    private BridgeFunctions outer;
    private boolean direct;
    final List args;
    final Scope ctx;
    final NamedFunction handler;
    final AdTracker tracker;

    ScriptBroadcastReceiver(BridgeFunctions outer, boolean direct, NamedFunction handler, Scope context, AdTracker tracker, List list) {
        this.outer = outer;
        this.direct = direct;
        this.handler = handler;
        this.ctx = context;
        this.tracker = tracker;
        this.args = list;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Nothing here catches a Throwable, so a failing handler propagates out of onReceive.
        if (this.direct) {
            this.handler.invoke(this.ctx, this.tracker, BridgeFunctions.combineArgs(this.args, this, context, intent));
            return;
        }
        // Only the raw context and intent are handed on; the arguments are not combined on this
        // path.
        this.tracker.post(new ReceiveTask(this, context, intent));
    }

    /**
     * Static, and takes every value as a parameter, so it does not read this receiver's fields.
     */
    static void dispatchReceive(ScriptBroadcastReceiver receiver, NamedFunction handler, Scope ctx, AdTracker tracker, List list, Context context, Intent intent) {
        handler.invoke(ctx, tracker, BridgeFunctions.combineArgs(list, receiver, context, intent));
    }
}
