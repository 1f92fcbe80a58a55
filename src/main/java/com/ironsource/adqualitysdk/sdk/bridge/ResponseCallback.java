/*
 * Implementations map a command name and its JSON data to a JSON reply object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

// Set on a tracker by a script; answers each (command, data) the tracker receives.
public interface ResponseCallback {
    JSONObject handleResponse(String command, JSONObject data);
}
