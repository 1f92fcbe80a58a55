/*
 * Keeps a JSON body and a URL; provide passes both to ResponseParser.parseResponse and returns the
 * Response it builds.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class JsonPostRequest implements RequestSender.Request {
    private JSONObject json;
    private String url;

    JsonPostRequest(JSONObject json, String url) {
        this.json = json;
        this.url = url;
    }

    @Override
    public final Response provide() {
        return ResponseParser.parseResponse(this.json, this.url);
    }
}
