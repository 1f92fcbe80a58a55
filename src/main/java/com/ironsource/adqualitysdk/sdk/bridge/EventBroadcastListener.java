package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

class EventBroadcastListener implements EventListener {
    final StartTask this$1;

    EventBroadcastListener(final StartTask this$1) {
        super();
        this.this$1 = this$1;
    }

    @Override
    public void onEventReceived(JSONObject payload) {
        EventBroadcaster.sendBroadcast(AdQualitySdkManager.contextOf(this.this$1.this$0), BroadcastType.EVENT_RECEIVED, payload);
    }
}
