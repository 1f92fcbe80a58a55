/*
 * Holds the DispatchMainTask. execute reads that task's dispatcher and passes it to
 * EventDispatcher.startTracker.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// On the main thread once the networks are loaded: starts the engine's event tracker.
final class DispatchMainAction extends SafeTask {
    private final DispatchMainTask task;

    DispatchMainAction(DispatchMainTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        EventDispatcher.startTracker(this.task.dispatcher);
    }
}
