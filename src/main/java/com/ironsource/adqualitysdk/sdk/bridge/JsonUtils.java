/*
 * Static helpers that copy, merge, search, convert and shrink org.json objects. toList, toMap and
 * mapList's lookup return null for missing input, so callers can tell absence from an empty
 * result. The copy, merge and build helpers rethrow any JSONException as IllegalStateException.
 * toList and toMap leave reading each entry to an ElementMapper or ValueParser and cast the
 * results unchecked, so a callback returning the wrong type surfaces as ClassCastException only
 * where the element is used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** JSON helpers shared by the config parsers, the event payloads and SdkFacade. */
final class JsonUtils {

    /** Reads the value under key of a config object. */
    interface ValueParser {
        Object parse(JSONObject json, String key);
    }

    /** Reads the element at index of a config array. */
    interface ElementMapper {
        Object parse(JSONArray json, int index);
    }

    // A copy of source ({} for null): nested objects and arrays are copied too when deep, shared otherwise.
    static JSONObject copyJson(JSONObject source, boolean deep) {
        if (source == null) {
            return new JSONObject();
        }
        try {
            // The deep copy reparses source's text; names lists every current key because the
            // JSONObject(JSONObject, String[]) constructor copies only the names it is given.
            return deep ? new JSONObject(source.toString()) : new JSONObject(source, names(source));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // Puts every entry of source into target; with keepExisting, keys target already has stay as they are.
    static void mergeJson(JSONObject target, JSONObject source, boolean keepExisting) {
        if (source == null) {
            return;
        }
        try {
            for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Example: target {a:1} and source {a:2,b:3} give {a:1,b:3} with keepExisting and
                // {a:2,b:3} without it.
                if (!keepExisting || !target.has(key)) {
                    // opt hands over source's value object as is, so nested objects and arrays end
                    // up shared by both.
                    target.put(key, source.opt(key));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // The retry counters as JSON.
    static JSONObject buildJson(int attempts, int maxAttempts, long startTime, long endTime) {
        try {
            return new JSONObject().put("attempts", attempts).put("maxAttempts", maxAttempts)
                    .put("startTime", startTime).put("endTime", endTime);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean containsString(String value, JSONArray array) {
        // A null array counts as empty and gives false, and a null value never matches. optString
        // compares elements by their text, so the number 5 matches "5".
        for (int i = 0; array != null && i < array.length(); i++) {
            if (array.optString(i).equals(value)) {
                return true;
            }
        }
        return false;
    }

    // Follows the keys in path through nested objects; the string at the end, or null where a key is missing.
    static String extractJsonString(JSONObject json, JSONArray path) {
        // Example: path ["a","b"] on {"a":{"b":7}} gives "7"; on {"a":3} it gives null because 3
        // is not an object; an empty path returns json's own text.
        Object value = json;
        for (int i = 0; i < path.length(); i++) {
            if (!(value instanceof JSONObject) || !((JSONObject) value).has(path.optString(i))) {
                return null;
            }
            value = ((JSONObject) value).opt(path.optString(i));
        }
        // A non-string end value comes back as its text, and an explicit JSON null comes back as
        // the text "null" rather than as null.
        return value == null ? null : value.toString();
    }

    // The strings of the array under key, or fallback when there is none.
    static List<String> mapList(JSONObject json, String key, List<String> fallback) {
        // optJSONArray gives null for a missing or non-array key, which makes toList return null
        // and selects fallback; an empty array gives an empty list, not fallback.
        List<String> list = toList(json.optJSONArray(key), new StringElementMapper());
        return list != null ? list : fallback;
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> toList(JSONArray array, ElementMapper mapper) {
        // Null in, null out, so an absent array stays distinguishable from an empty one.
        if (array == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add((T) mapper.parse(array, i));
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    static <V> Map<String, V> toMap(JSONObject json, ValueParser parser) {
        if (json == null) {
            return null;
        }
        // A HashMap, so the JSON's key order is not kept.
        Map<String, V> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, (V) parser.parse(json, key));
        }
        return map;
    }

    // Drops the longest entries, other than the keys to keep, until the JSON text is at most maxLength chars.
    static void trim(JSONObject json, int maxLength, List<String> keep) {
        // Rebuilds the full text each round; every round removes one key, so the loop ends within
        // as many rounds as there are keys.
        while (json.toString().length() > maxLength) {
            String longest = null;
            int longestLength = -1;
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Measures only the value's text, not the key or JSON quoting, so a string value
                // "abc" counts as 3.
                int length = String.valueOf(json.opt(key)).length();
                // Strict greater-than keeps the first of equally long values in key order.
                if (!keep.contains(key) && length > longestLength) {
                    longest = key;
                    longestLength = length;
                }
            }
            // Only kept keys remain, or none at all, so the loop stops and the text may still
            // exceed maxLength.
            if (longest == null) {
                return;
            }
            json.remove(longest);
        }
    }

    /**
     * Collects the current keys in json.keys() order for the shallow-copy constructor.
     */
    private static String[] names(JSONObject json) {
        List<String> names = new ArrayList<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            names.add(keys.next());
        }
        return names.toArray(new String[0]);
    }
}
