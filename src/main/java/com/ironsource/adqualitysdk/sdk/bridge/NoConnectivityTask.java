/*
 * Stops the timer of the IntentHandlerTask's outer object, then records a disconnected state for
 * it through ConnectionManager.updateState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class NoConnectivityTask extends SafeTask {
    private IntentHandlerTask broadcastTask;

    NoConnectivityTask(IntentHandlerTask task) {
        this.broadcastTask = task;
    }

    @Override
    public final void execute() {
        this.broadcastTask.outer.stopTimer();
        ConnectionManager.updateState(this.broadcastTask.outer, false);
    }
}
