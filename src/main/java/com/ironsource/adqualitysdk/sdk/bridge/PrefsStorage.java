/*
 * Stores every value as a string in one private SharedPreferences file; ints are parsed on read,
 * and each write commits before returning.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

// SharedPreferences behind SettingsStore: one preferences file per prefix and version.
final class PrefsStorage {
    private final SharedPreferences prefs;

    PrefsStorage(Context context, String prefix, String version) {
        // Changing version opens a different file, so values saved under another version are not
        // seen.
        prefs = context.getSharedPreferences(prefix + version, Context.MODE_PRIVATE);
    }

    // Values are stored as strings; an absent one reads as 0.
    int getInt(String name) {
        String value = getString(name);
        // A stored value that is not a decimal int throws NumberFormatException.
        return value == null ? 0 : Integer.parseInt(value);
    }

    String getString(String name) {
        return prefs.getString(name, null);
    }

    // Up to length stored strings whose names start with name.
    HashMap<String, String> getMap(String name, int length) {
        HashMap<String, String> map = new HashMap<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // getAll gives no set order, so which entries fill the limit is arbitrary; a length of
            // 0 or less returns an empty map.
            if (map.size() >= length) {
                break;
            }
            // Entries of other types are skipped and do not count toward the limit.
            if (entry.getKey().startsWith(name) && entry.getValue() instanceof String) {
                map.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return map;
    }

    void put(String name, String value) {
        // commit writes to disk on the calling thread and blocks until it is done.
        prefs.edit().putString(name, value).commit();
    }

    void remove(String name) {
        prefs.edit().remove(name).commit();
    }
}
