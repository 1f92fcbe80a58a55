package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

class EventForwarder implements EventSource.EventGeneratedListener {

    final EventReporter reporter;

    EventForwarder(EventReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        reporter.observers.track(event);
        EventReporter.queueIfEnabled(reporter, event, new QueueCheckTask(this));
    }

}
