package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

 class EventSendListener implements EventSource.EventGeneratedListener {
    final AdLoader this$0;
    final JSONArray eventArray;
    final List records;
    final ResponseListener callback;

     EventSendListener(AdLoader this$0, JSONArray eventArray, List records, ResponseListener callback) {
        this.this$0 = this$0;
        this.eventArray = eventArray;
        this.records = records;
        this.callback = callback;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        this$0.viewController.track(event);
        this$0.settings.loadAd(this$0.store.buildEndpoint(), event, new AdSendCallback(this));

    }

}
