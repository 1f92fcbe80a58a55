/*
 * A SafeTask whose execute calls the owning listener's script handler with that listener's context
 * and tracker and the argument list captured at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class LayoutChangeTask extends SafeTask {
    private ScriptLayoutChangeListener owner;
    private List args;

    LayoutChangeTask(ScriptLayoutChangeListener owner, List list) {
        this.owner = owner;
        this.args = list;
    }

    @Override
    public final void execute() {
        this.owner.handler.invoke(this.owner.ctx, this.owner.tracker, this.args);
    }
}
