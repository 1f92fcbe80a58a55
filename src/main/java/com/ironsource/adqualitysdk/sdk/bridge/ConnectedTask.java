/*
 * Marks the owning ConnectionManager online first, then restarts its delayed notify, so the notify
 * sees the flag set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ConnectedTask extends SafeTask {
    private IntentHandlerTask broadcastTask;

    ConnectedTask(IntentHandlerTask task) {
        this.broadcastTask = task;
    }

    @Override
    public final void execute() {
        ConnectionManager.updateState(this.broadcastTask.outer, true);
        this.broadcastTask.outer.startTimer();
    }
}
