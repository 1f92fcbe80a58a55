package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

class EventForwarder implements EventSource.EventGeneratedListener {

    final EventReporter loader;

    EventForwarder(EventReporter loader) {
        this.loader = loader;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        loader.observers.track(event);
        EventReporter.queueIfEnabled(loader, event, new QueueCheckTask(this));
    }

}
