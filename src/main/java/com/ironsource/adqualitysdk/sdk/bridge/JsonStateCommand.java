/*
 * Commands that copy, check, read and replace the JSON state held on the tracker context. Copying
 * and the emptiness check are left to the session.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

public final class JsonStateCommand extends AbstractBase {

    public static JSONObject getJsonObject(AdTracker context, List<Object> args) {
        return context.getSession().copyJson(getArgument(args, 0, JSONObject.class));
    }
    public static boolean isJsonValid(AdTracker context, List<Object> args) {
        // True exactly when the session reports the JSON argument as not empty.
        return !context.getSession().isJsonEmpty(getArgument(args, 0, JSONObject.class));
    }
    public static JSONObject getJsonState(AdTracker context) {
        return context.getJsonState();
    }
    public static Object setJsonState(AdTracker context, List<Object> args) {
        context.setJsonState(getArgument(args, 0, JSONObject.class));
        // Always returns null; the call is used only for the state it stores on the context.
        return null;
    }
}
