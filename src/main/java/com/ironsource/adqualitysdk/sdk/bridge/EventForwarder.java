package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

class EventForwarder implements EventSource.EventGeneratedListener {

    final AdLoader this$0;

    EventForwarder(AdLoader this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        this$0.viewController.track(event);
        AdLoader.performOnMainThreadIfEnabled(this$0, event, new AdLoaderRefreshTask(this));
    }

}
