/*
 * Remembers only the latest intent passed to handle, whether it arrived directly or through
 * handleActivity, and reports that intent's action. handle and lastAction are static synchronized,
 * so they share the class's lock. The valueFor and add methods return null or leave the JSON
 * untouched, so they contribute nothing to collected details.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

// Takes the intents the SDK listens for: its broadcasts and the intents of resumed activities.
final class IntentHandler {
    private static Intent lastIntent;

    private IntentHandler() {
    }

    static synchronized void handle(Intent intent) {
        lastIntent = intent;
    }

    static void handleActivity(Activity activity) {
        handle(activity.getIntent());
    }

    // The action of the last intent taken, or null before the first one.
    static synchronized String lastAction() {
        // Also null when the stored intent carries no action, since getAction returns null then.
        return lastIntent != null ? lastIntent.getAction() : null;
    }

    // DeviceInfoCollector's appenders. No file says which intent facts they hold, so they add none.
    static Object valueFor(Context context) {
        return null;
    }

    static void addContextDetails(Context context, JSONObject json) {
    }

    static void addOptionalDetails(Context context, JSONObject json, boolean gps) {
    }

    static void addStaticDetails(JSONObject json) {
    }

    static void addGlobalDetails(JSONObject json) {
    }

    static void addContextExtras(Context context, JSONObject json) {
    }

    static void addContextState(Context context, JSONObject json) {
    }

    static void addTrailingDetails(JSONObject json) {
    }
}
