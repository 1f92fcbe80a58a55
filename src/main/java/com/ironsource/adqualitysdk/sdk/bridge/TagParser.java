/*
 * Interns the string form of each JSON array element; AdUnitConfig uses it for its tag list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class TagParser implements JsonUtils.ElementMapper {
    @Override
    public final Object parse(JSONArray json, int index) {
        return StringInterner.intern(json.optString(index));
    }
}
