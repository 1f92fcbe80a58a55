/*
 * Immutable record of an HTTP result: the body text, a receipt time, and an Info pair of an int
 * type and a string value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class Response {
    public Response(String json, int type, String value, long timestamp) {
        this.json = json;
        this.timestamp = timestamp;
        // When ResponseParser builds it, type is the HTTP status and value the status message.
        this.info = new Info(type, value);
    }

    private String json;
    private long timestamp;
    private Info info;

    public final String getJson() {
        return json;
    }

    public final JSONObject toJsonObject() throws JSONException {
        // A null or empty body gives an empty object; malformed text throws JSONException.
        if (!TextUtils.isEmpty(json)) {
            return new JSONObject(json);
        }
        return new JSONObject();
    }

    public final Info getInfo() {
        return info;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public static final class Info {
        private int type;
        private String value;

        public Info(int type, String value) {
            this.type = type;
            this.value = value;
        }

        public final int getType() {
            return type;
        }

        public final String getValue() {
            return value;
        }

        /**
         * getStatusCode and getCode both return type, and getMessage returns the same string as
         * getValue.
         */
        public final int getStatusCode() {
            return type;
        }

        public final int getCode() {
            return type;
        }

        public final String getMessage() {
            return value;
        }
    }
}
