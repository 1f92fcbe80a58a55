package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class Events$4 implements JsonUtils.ValueParser {
    @Override
    public final Object parse(JSONObject json, String key) {
        return Events.EventType.fromString(json.optString(key));
    }
}
