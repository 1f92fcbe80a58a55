/*
 * Main-thread step that gives the device-info object built by BatchBuildTask, with its events
 * attached, to that task's listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class BatchReadyTask
        extends BaseTask {
    private JSONObject eventData;
    private BatchBuildTask owner;

    BatchReadyTask(BatchBuildTask owner, JSONObject eventData) {
        this.owner = owner;
        this.eventData = eventData;
    }

    @Override
    public final void execute() {
        this.owner.listener.onEventGenerated(this.eventData);
    }
}
