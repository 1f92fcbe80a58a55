/*
 * String and JSON helper commands that unpack positional arguments by type and pass them to the
 * session's string operations. Wherever a session call needs a JSONArray, a List argument is first
 * copied into a new JSONArray. getStringOrJson and getStringArray also branch on the runtime type
 * of their arguments to choose a session method. Nothing is stored between calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StringCommand extends AbstractBase {
    /**
     * Paths: [SomeType.class, "name"] uses getStringField; [obj, List] or [obj, JSONArray] uses
     * getStringFromJson; [obj, "name"] uses getStringValue.
     */
    public static String getStringOrJson(AdTracker context, List<Object> args) {
        if (args.get(0) instanceof Class) {
            Class<?> type = getArgument(args, 0, Class.class);
            String str = getArgument(args, 1, String.class);
            return context.getSession().getStringField(type, str);
        } else {
            Object obj = getArgument(args, 0, Object.class);
            // A plain List is copied into a new JSONArray, while a JSONArray argument is passed
            // through as it is.
            if (args.get(1) instanceof List) {
                JSONArray array = new JSONArray(getArgument(args, 1, List.class));
                return context.getSession().getStringFromJson(obj, array);
            } else if (args.get(1) instanceof JSONArray) {
                JSONArray array = getArgument(args, 1, JSONArray.class);
                return context.getSession().getStringFromJson(obj, array);
            } else {
                // Any second argument that is neither a List nor a JSONArray is read as a String.
                String str = getArgument(args, 1, String.class);
                return context.getSession().getStringValue(obj, str);
            }
        }
    }
    public static String getString(AdTracker context, List<Object> args) {
        String str = getArgument(args, 0, String.class);
        // Passes the single String argument to the session's encodeString and returns its result.
        return context.getSession().encodeString(str);
    }
    public static String concatStrings(AdTracker context, List<Object> args) {
        String first = getArgument(args, 0, String.class);
        String second = getArgument(args, 1, String.class);
        // The first argument comes before the second in the session call.
        return context.getSession().joinStrings(first, second);
    }
    public static List<String> splitString(AdTracker context, List<Object> args) {
        String first = getArgument(args, 0, String.class);
        String second = getArgument(args, 1, String.class);
        // The first argument is the text given to the session's splitStrings, and the second is
        // passed after it.
        return context.getSession().splitStrings(first, second);
    }
    public static int indexOfString(AdTracker context, List<Object> args) {
        String first = getArgument(args, 0, String.class);
        String second = getArgument(args, 1, String.class);
        // Returns whatever int the session's compareStrings gives for the pair; the method name
        // aside, nothing here computes an index.
        return context.getSession().compareStrings(first, second);
    }
    public static List<String> getSubList(AdTracker context, List<Object> args) {
        Object obj = getArgument(args, 0, Object.class);
        List<String> items = getArgument(args, 1, List.class);
        // The Integer is unboxed into an int, so a null at index 2 would throw
        // NullPointerException.
        int number = getArgument(args, 2, Integer.class);
        return context.getSession().collectStrings(obj, items, number);
    }
    public static List<String> getStringArray(AdTracker context, List<Object> args) {
        String first = getArgument(args, 0, String.class);
        // A String second argument uses the session's splitString; anything else must be a List,
        // which is wrapped for listStringsFromJson.
        if (args.get(1) instanceof String) {
            String second = getArgument(args, 1, String.class);
            return context.getSession().splitString(first, second);
        }
        JSONArray array = new JSONArray(getArgument(args, 1, List.class));
        return context.getSession().listStringsFromJson(first, array);
    }
    public static String joinWithList(AdTracker context, List<Object> args) {
        String str = getArgument(args, 0, String.class);
        JSONArray array = new JSONArray(getArgument(args, 1, List.class));
        // The List at index 1 is wrapped into a JSONArray before joining with the String at index
        // 0.
        return context.getSession().joinJsonStrings(str, array);
    }
    public static boolean containsString(AdTracker context, List<Object> args) {
        String str = getArgument(args, 0, String.class);
        JSONArray array = new JSONArray(getArgument(args, 1, List.class));
        // Membership is decided by the session against the wrapped list.
        return context.getSession().containsString(str, array);
    }
    public static String formatJsonArray(AdTracker context, List<Object> args) {
        JSONObject object = getArgument(args, 0, JSONObject.class);
        JSONArray array = new JSONArray(getArgument(args, 1, List.class));
        // The JSONObject and the wrapped list go to the session's extractJsonString.
        return context.getSession().extractJsonString(object, array);
    }
    public static String formatStringArray(AdTracker context, List<Object> args) {
        String str = getArgument(args, 0, String.class);
        JSONArray array = new JSONArray(getArgument(args, 1, List.class));
        // Same wrapping as above, but with a String source handed to getJsonString.
        return context.getSession().getJsonString(str, array);
    }
}
