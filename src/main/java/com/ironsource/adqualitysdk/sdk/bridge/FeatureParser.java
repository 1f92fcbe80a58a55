/*
 * Builds a FeatureConfig from the JSON object stored under each key, for AdUnitConfig's settings
 * map.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class FeatureParser implements JsonUtils.ValueParser {
    @Override
    public final Object parse(JSONObject json, String key) {
        return new FeatureConfig(json.optJSONObject(key));
    }
}
