package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

 class EventSendListener implements EventSource.EventGeneratedListener {
    final EventReporter loader;
    final JSONArray eventArray;
    final List<ItemHolder> records;
    final ResponseListener callback;

     EventSendListener(EventReporter loader, JSONArray eventArray, List<ItemHolder> records, ResponseListener callback) {
        this.loader = loader;
        this.eventArray = eventArray;
        this.records = records;
        this.callback = callback;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        loader.observers.track(event);
        loader.sender.post(loader.store.buildEndpoint(), event, new BatchPostCallback(this));

    }

}
