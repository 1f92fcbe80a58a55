/*
 * Passes the prefix that AdUnitConfig supplies into every ProfileConfig, together with the map key
 * and the nested JSON object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ProfileParser implements JsonUtils.ValueParser {
    private String name;

    ProfileParser(String name) {
        this.name = name;
    }

    @Override
    public final Object parse(JSONObject json, String key) {
        return new ProfileConfig(name, key, json.optJSONObject(key));
    }
}
