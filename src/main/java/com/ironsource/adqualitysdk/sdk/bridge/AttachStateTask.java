/*
 * Deferred call that, when executed, invokes a named function with the owning
 * ScriptAttachStateListener's ctx and tracker and the captured argument list, reading ctx and
 * tracker only at run time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class AttachStateTask extends SafeTask {
    private ScriptAttachStateListener owner;
    private NamedFunction handler;
    private List args;

    AttachStateTask(ScriptAttachStateListener owner, NamedFunction handler, List list) {
        this.owner = owner;
        this.handler = handler;
        this.args = list;
    }

    @Override
    public final void execute() {
        this.handler.invoke(this.owner.ctx, this.owner.tracker, this.args);
    }
}
