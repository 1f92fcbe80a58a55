/*
 * Holds two JSON objects, fixed in the constructor and returned as given. Only the references are
 * stored, so later changes to the objects show through.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

// The host's values that go into the session report (PayloadBuilder merges both; either may be null).
final class HostParams {
    private final JSONObject params;
    private final JSONObject extraParams;

    HostParams(JSONObject params, JSONObject extraParams) {
        this.params = params;
        this.extraParams = extraParams;
    }

    final JSONObject getParams() {
        return params;
    }

    final JSONObject getExtraParams() {
        return extraParams;
    }
}
