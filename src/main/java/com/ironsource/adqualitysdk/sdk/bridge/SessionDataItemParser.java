/*
 * Turns each key of a JSON object into an AdUnitConfig named after that key, using the nested
 * object and the prefix read from the held SessionData.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class SessionDataItemParser implements JsonUtils.ValueParser {
    private SessionData data;

    SessionDataItemParser(SessionData data) {
        this.data = data;
    }

    @Override
    public final Object parse(JSONObject json, String key) {
        return new AdUnitConfig(SessionData.getPrefix(data), key, json.optJSONObject(key));
    }
}
