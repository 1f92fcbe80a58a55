package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class SessionDataItemParser implements JsonUtils.ValueParser {
    private SessionData ad;

    SessionDataItemParser(SessionData ad) {
        this.ad = ad;
    }

    @Override
    public final Object parse(JSONObject json, String key) {
        return new AdUnitConfig(SessionData.getPrefix(ad), key, json.optJSONObject(key));
    }
}
