package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

class EventForwarder implements EventSource.EventGeneratedListener {

    final AdLoader loader;

    EventForwarder(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        loader.viewController.track(event);
        AdLoader.performOnMainThreadIfEnabled(loader, event, new AdLoaderRefreshTask(this));
    }

}
