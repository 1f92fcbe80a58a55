/*
 * Wraps one JSON session object for a network. Only the adUnits map is parsed, once, in the
 * constructor. Every other getter reads the JSON again on each call, so a missing string key comes
 * back as an empty string and a missing object key comes back as null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

// The session config of one ad network: its server, ids and ad unit configs.
public final class SessionData {
    private final String prefix;
    private final JSONObject json;
    private final Map<String, AdUnitConfig> adUnitConfigs;

    /**
     * json must be non-null. The fields are set before the parser is built with this, so the
     * parser can already read the prefix through getPrefix.
     */
    public SessionData(String prefix, JSONObject json) {
        this.prefix = prefix;
        this.json = json;
        Map<String, AdUnitConfig> parsed = JsonUtils.toMap(json.optJSONObject("adUnits"), new SessionDataItemParser(this));
        // When adUnits is absent or yields no map, an empty HashMap is used, so getAdUnitConfigs
        // never returns null.
        this.adUnitConfigs = parsed != null ? parsed : new HashMap<String, AdUnitConfig>();
    }

    static String getPrefix(SessionData data) {
        return data.prefix;
    }

    public TrackingEndpoint getTrackingEndpoint() {
        JSONObject endpoint = json.optJSONObject("tracking");
        // Returns a new TrackingEndpoint on each call, or null when the tracking object is
        // missing.
        return endpoint != null ? new TrackingEndpoint(endpoint) : null;
    }

    /**
     * Returns the live map held by this object, not a copy, so changes made by callers show up
     * here.
     */
    public Map<String, AdUnitConfig> getAdUnitConfigs() {
        return adUnitConfigs;
    }

    public JSONObject getTrackerOptions() {
        return json.optJSONObject("trackerOptions");
    }

    public String getHostName() {
        return json.optString("hostName");
    }

    public String getApiKey() {
        return json.optString("apiKey");
    }

    public String getSessionId() {
        return json.optString("sessionId");
    }

    public String getCampaignId() {
        return json.optString("campaignId");
    }

    public String getUrl() {
        return json.optString("url");
    }

    // The endpoint the config names for this device id, or null.
    public String resolveEndpoint(String deviceId) {
        JSONObject endpoints = json.optJSONObject("endpoints");
        // The explicit null fallback makes a missing device id return null rather than an empty
        // string.
        return endpoints != null ? endpoints.optString(deviceId, null) : null;
    }
}
