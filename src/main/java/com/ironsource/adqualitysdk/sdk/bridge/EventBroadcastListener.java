/*
 * Rebroadcasts each received event payload as EVENT_RECEIVED, using the context of the StartTask's
 * manager.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

class EventBroadcastListener implements EventListener {
    final StartTask start;

    EventBroadcastListener(final StartTask start) {
        super();
        this.start = start;
    }

    @Override
    public void onEventReceived(JSONObject payload) {
        EventBroadcaster.sendBroadcast(AdQualitySdkManager.contextOf(this.start.manager), BroadcastType.EVENT_RECEIVED, payload);
    }
}
