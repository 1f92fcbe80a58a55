/*
 * Declares eight writers that store a value of type T under a key of type K in a given JSONObject;
 * three of them also have a variant taking an extra Object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public interface JsonPropertyWriter<K, T> {

    void putField(JSONObject json, K key, T value);

    void putFieldWithKey(JSONObject json, K key, Object extra, T value);

    void putOptional(JSONObject json, K key, T value);

    void putOptionalWithKey(JSONObject json, K key, Object extra, T value);

    void putRequired(JSONObject json, K key, T value);

    void putRequiredWithKey(JSONObject json, K key, Object extra, T value);

    void putIfAbsent(JSONObject json, K key, T value);

    void putDefault(JSONObject json, K key, T value);
}
