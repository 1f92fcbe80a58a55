package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class EventSource$4$3
        extends BaseTask {
    private JSONObject eventData;
    private EventSource$4 owner;

    EventSource$4$3(EventSource$4 owner, JSONObject eventData) {
        this.owner = owner;
        this.eventData = eventData;
    }

    @Override
    public final void execute() {
        this.owner.listener.onEventGenerated(this.eventData);
    }
}
