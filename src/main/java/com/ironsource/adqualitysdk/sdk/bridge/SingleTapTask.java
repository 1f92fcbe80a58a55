package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * A task that, when executed, forwards the saved argument list to the owner's handler along with
 * the owner's ctx and tracker.
 */
final class SingleTapTask extends SafeTask {
    private ScriptGestureListener owner;
    private List args;

    SingleTapTask(ScriptGestureListener owner, List list) {
        this.owner = owner;
        this.args = list;
    }

    @Override
    public final void execute() {
        // The owner's handler, ctx and tracker are read when the task runs, not when it is built.
        this.owner.handler.invoke(this.owner.ctx, this.owner.tracker, this.args);
    }
}
