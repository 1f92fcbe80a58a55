package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

 class EventSendListener implements EventSource.EventGeneratedListener {
    final EventReporter reporter;
    final JSONArray eventArray;
    final List<ItemHolder> records;
    final ResponseListener callback;

     EventSendListener(EventReporter reporter, JSONArray eventArray, List<ItemHolder> records, ResponseListener callback) {
        this.reporter = reporter;
        this.eventArray = eventArray;
        this.records = records;
        this.callback = callback;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        reporter.observers.track(event);
        // BatchPostCallback gets this listener, and ResponseFailureTask and ResponseLogTask reach
        // its callback through it.
        reporter.sender.post(reporter.queue.buildEndpoint(), event, new BatchPostCallback(this));

    }

}
