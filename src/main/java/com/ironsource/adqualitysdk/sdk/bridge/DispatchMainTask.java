/*
 * When executed, it wraps this task in a DispatchMainAction and passes that to
 * ThreadUtils.runOnMainThread, keeping the dispatcher in a package-visible field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DispatchMainTask extends SafeTask {
    final EventDispatcher dispatcher;

    DispatchMainTask(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute() {
        ThreadUtils.runOnMainThread(new DispatchMainAction(this));
    }
}
