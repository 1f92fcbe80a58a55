/*
 * Builds a RemoteConfig from the JSON object at each array index, for AdUnitConfig's item list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class ItemParser implements JsonUtils.ElementMapper {
    @Override
    public final Object parse(JSONArray json, int index) {
        return new RemoteConfig(json.optJSONObject(index));
    }
}
