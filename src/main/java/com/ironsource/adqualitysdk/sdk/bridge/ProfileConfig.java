/*
 * Holds a profile's prefix, name and JSON object in final fields set once; the JSON object is kept
 * by reference, so later changes to it show here.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

// A named profile of an ad unit's config (AdUnitConfig.getProfiles, ConfigNode.findProfile).
public final class ProfileConfig {
    private final String prefix;
    private final String name;
    private final JSONObject json;

    public ProfileConfig(String prefix, String name, JSONObject json) {
        this.prefix = prefix;
        this.name = name;
        this.json = json;
    }
}
