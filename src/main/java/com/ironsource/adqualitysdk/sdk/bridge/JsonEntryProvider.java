package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class JsonEntryProvider implements AdLoader2.EntryProvider {
    private JSONObject json;
    private String key;

    JsonEntryProvider(JSONObject json, String key) {
        this.json = json;
        this.key = key;
    }

    @Override
    public final Response provide() {
        return ResponseParser.parseResponse(this.json, this.key);
    }
}
