package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StringCommand extends AbstractBase {
    public static String getStringOrJson(AdContext context, List<Object> args) {
        if (args.get(0) instanceof Class) {
            Class<?> type = getArg(args, 0, Class.class);
            String str = getArg(args, 1, String.class);
            return context.getSession().getStringOf(type, str);
        } else {
            Object obj = getArg(args, 0, Object.class);
            if (args.get(1) instanceof List) {
                JSONArray array = new JSONArray(getArg(args, 1, List.class));
                return context.getSession().getStringOf(obj, array);
            } else if (args.get(1) instanceof JSONArray) {
                JSONArray array = getArg(args, 1, JSONArray.class);
                return context.getSession().getStringOf(obj, array);
            } else {
                String str = getArg(args, 1, String.class);
                return context.getSession().getStringOf(obj, str);
            }
        }
    }
    public static String getString(AdContext context, List<Object> args) {
        String str = getArg(args, 0, String.class);
        return context.getSession().getStringValue(str);
    }
    public static String concatStrings(AdContext context, List<Object> args) {
        String first = getArg(args, 0, String.class);
        String second = getArg(args, 1, String.class);
        return context.getSession().concat(first, second);
    }
    public static List<String> splitString(AdContext context, List<Object> args) {
        String first = getArg(args, 0, String.class);
        String second = getArg(args, 1, String.class);
        return context.getSession().split(first, second);
    }
    public static int indexOfString(AdContext context, List<Object> args) {
        String first = getArg(args, 0, String.class);
        String second = getArg(args, 1, String.class);
        return context.getSession().indexOf(first, second);
    }
    public static List<String> getSubList(AdContext context, List<Object> args) {
        Object obj = getArg(args, 0, Object.class);
        List<?> items = getArg(args, 1, List.class);
        int number = getArg(args, 2, Integer.class);
        return context.getSession().subList(obj, items, number);
    }
    public static List<String> getStringArray(AdContext context, List<Object> args) {
        String first = getArg(args, 0, String.class);
        if (args.get(1) instanceof String) {
            String second = getArg(args, 1, String.class);
            return context.getSession().getStringArray(first, second);
        }
        JSONArray array = new JSONArray(getArg(args, 1, List.class));
        return context.getSession().getStringArrayFromJson(first, array);
    }
    public static String joinWithList(AdContext context, List<Object> args) {
        String str = getArg(args, 0, String.class);
        JSONArray array = new JSONArray(getArg(args, 1, List.class));
        return context.getSession().join(str, array);
    }
    public static boolean containsString(AdContext context, List<Object> args) {
        String str = getArg(args, 0, String.class);
        JSONArray array = new JSONArray(getArg(args, 1, List.class));
        return context.getSession().contains(str, array);
    }
    public static String formatJsonArray(AdContext context, List<Object> args) {
        JSONObject object = getArg(args, 0, JSONObject.class);
        JSONArray array = new JSONArray(getArg(args, 1, List.class));
        return context.getSession().formatJson(object, array);
    }
    public static String formatStringArray(AdContext context, List<Object> args) {
        String str = getArg(args, 0, String.class);
        JSONArray array = new JSONArray(getArg(args, 1, List.class));
        return context.getSession().formatArray(str, array);
    }
}
