/*
 * Maps one JSON array element to its string form and interns it through StringInterner.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class StringElementMapper implements JsonUtils.ElementMapper {
    @Override
    public final Object parse(JSONArray jsonArray, int position) {
        return StringInterner.intern(jsonArray.optString(position));
    }
}
