package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

final class EventNotifyTask extends BaseTask {

    private List events;
    private JSONObject event;

    EventNotifyTask(List events, JSONObject event) {
        this.events = events;
        this.event = event;
    }

    @Override
    final public void execute() {
        // An empty list makes this task do nothing.
        for (EventListener eventListener : (List<EventListener>) events) {
            eventListener.onEventReceived(event);
        }
    }
}
