/*
 * A callback that receives each event as one JSON object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

interface EventListener {
    void onEventReceived(JSONObject event);
}
