/*
 * Records a disconnected state for the IntentHandlerTask's outer object through
 * ConnectionManager.updateState, then stops its timer; NoConnectivityTask runs the same two steps
 * in the reverse order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class NotConnectedTask extends SafeTask {
    private IntentHandlerTask broadcastTask;

    NotConnectedTask(IntentHandlerTask task) {
        this.broadcastTask = task;
    }

    @Override
    public final void execute() {
        ConnectionManager.updateState(this.broadcastTask.outer, false);
        this.broadcastTask.outer.stopTimer();
    }
}
