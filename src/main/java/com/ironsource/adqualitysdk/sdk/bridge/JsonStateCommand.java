package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

public final class JsonStateCommand extends AbstractBase {

    public static JSONObject getJsonObject(AdContext context, List<Object> args) {
        return context.getSession().resolve(getArg(args, 0, JSONObject.class));
    }
    public static boolean isJsonValid(AdContext context, List<Object> args) {
        return context.getSession().isValid(getArg(args, 0, JSONObject.class));
    }
    public static JSONObject getJsonState(AdContext context) {
        return context.getState();
    }
    public static Object setJsonState(AdContext context, List<Object> args) {
        context.setState(getArg(args, 0, JSONObject.class));
        return null;
    }
}
