/*
 * Keeps one shared instance per distinct string by caching the first copy it sees and returning
 * that copy for later equal strings.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class StringInterner {
    private static Map<String, String> internCache = new HashMap<>();

    public static String intern(String string) {
        // A null argument is cached under a null key and returned as null.
        String interned = internCache.get(string);
        if (interned == null) {
            internCache.put(string, string);
            return string;
        }
        return interned;
    }
}
