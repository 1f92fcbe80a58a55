package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class EventSource$1$3
        extends BaseTask {
    private JSONObject eventData;
    private EventSource$1 owner;

    EventSource$1$3(EventSource$1 owner, JSONObject eventData) {
        this.owner = owner;
        this.eventData = eventData;
    }

    @Override
    public final void execute() {
        this.owner.listener.onEventGenerated(this.eventData);
    }
}
