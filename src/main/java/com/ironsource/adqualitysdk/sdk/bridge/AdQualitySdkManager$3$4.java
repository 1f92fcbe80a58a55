package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

class AdQualitySdkManager$3$4 implements EventListener {
    final AdQualitySdkManager$3 this$1;

    AdQualitySdkManager$3$4(final AdQualitySdkManager$3 this$1) {
        super();
        this.this$1 = this$1;
    }

    @Override
    public void onEventReceived(JSONObject payload) {
        EventBroadcaster.sendBroadcast(AdQualitySdkManager.access$29900(this.this$1.this$0), BroadcastType.EVENT_RECEIVED, payload);
    }
}
