/*
 * Reads the string at the key and maps it to an EventType through Events.EventType.fromString.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class EventTypeParser implements JsonUtils.ValueParser {
    @Override
    public final Object parse(JSONObject json, String key) {
        return Events.EventType.fromString(json.optString(key));
    }
}
