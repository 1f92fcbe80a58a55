/*
 * A task that, when run, hands one generated event's JSON to the listener of the EventBuildTask
 * that created it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class EventReadyTask
        extends BaseTask {
    private JSONObject eventData;
    private EventBuildTask owner;

    EventReadyTask(EventBuildTask owner, JSONObject eventData) {
        this.owner = owner;
        this.eventData = eventData;
    }

    @Override
    public final void execute() {
        this.owner.listener.onEventGenerated(this.eventData);
    }
}
