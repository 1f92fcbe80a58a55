/*
 * Reads device facts: the Android release string and, written into a given JSON object, the API
 * level and display size.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

final class PlatformInfo {
    static Object osVersion() {
        return Build.VERSION.RELEASE;
    }

    // Adds the API level and the screen size in pixels.
    static void appendTo(Context context, JSONObject json) throws JSONException {
        // Sizes come from the current resources, so width and height swap with orientation; put
        // overwrites keys already present in json.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        json.put("apiLevel", Build.VERSION.SDK_INT);
        json.put("screenWidth", metrics.widthPixels);
        json.put("screenHeight", metrics.heightPixels);
    }
}
