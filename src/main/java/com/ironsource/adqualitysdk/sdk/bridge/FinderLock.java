/*
 * Groups static helpers with no shared state: string joining, splitting and searching, JSON array
 * joining and formatting, HMAC signing, and clock reads. Every splitting helper ends in
 * splitStrings, which copies String.split's array into a mutable list, so Pattern.quote is what
 * makes the other helpers' delimiters literal. The time readers all return the wall clock, except
 * readCount, which returns time since boot.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * String, JSON and clock helpers behind SdkFacade and the config scripts' string functions, and
 * (its class object) the monitor ViewListenerUtils locks.
 */
final class FinderLock {

    // Hex HMAC-SHA256 of input under key.
    static String encodeString(String input, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(input.getBytes(StandardCharsets.UTF_8))) {
                // Each byte becomes two lowercase hex digits (byte -1 gives "ff"), so the 32-byte
                // MAC yields 64 chars.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            // Any GeneralSecurityException becomes an IllegalStateException, so callers need no
            // checked handling.
            throw new IllegalStateException(e);
        }
    }

    static String joinStrings(String first, String second) {
        return first + second;
    }

    static List<String> splitStrings(String input, String regex) {
        // split drops trailing empty strings, so "a,b,," with "," gives [a, b]; the copy lets
        // callers change the list.
        return new ArrayList<>(Arrays.asList(input.split(regex)));
    }

    // Splits at each occurrence of the plain text delimiter.
    static List<String> splitString(String input, String delimiter) {
        return splitStrings(input, Pattern.quote(delimiter));
    }

    // Where second first occurs in first, or -1.
    static int compareStrings(String first, String second) {
        // Returns the index: ("hello", "ll") gives 2.
        return first.indexOf(second);
    }

    static int compare(String lhs, String rhs) {
        // Compares lexicographically by UTF-16 units: "a" against "b" gives -1.
        return lhs.compareTo(rhs);
    }

    // Splits at each of the delimiters in the array.
    static List<String> listStringsFromJson(String input, JSONArray delimiters) {
        StringBuilder regex = new StringBuilder();
        for (int i = 0; i < delimiters.length(); i++) {
            // Delimiters are quoted and joined with |, so [",", ";"] splits "a,b;c" into three
            // parts.
            regex.append(i == 0 ? "" : "|").append(Pattern.quote(delimiters.optString(i)));
        }
        return splitStrings(input, regex.toString());
    }

    // The array's strings joined with separator.
    static String joinJsonStrings(String separator, JSONArray values) {
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < values.length(); i++) {
            // Example: ["a", "b"] with "-" gives "a-b".
            joined.append(i == 0 ? "" : separator).append(values.optString(i));
        }
        return joined.toString();
    }

    // format with the array's values as its arguments.
    static String getJsonString(String format, JSONArray values) {
        Object[] args = new Object[values.length()];
        for (int i = 0; i < args.length; i++) {
            // opt keeps each element's JSON type, so a format such as %d needs a number in that
            // position; a mismatch makes String.format throw.
            args[i] = values.opt(i);
        }
        return String.format(format, args);
    }

    static JSONObject cloneJson(JSONObject source) {
        return JsonUtils.copyJson(source, true);
    }

    static boolean isJsonEmpty(JSONObject json) {
        // Both null and an object with no keys count as empty.
        return json == null || json.length() == 0;
    }

    // Wall-clock time in ms; events carry it (currentToken) and EventSource compares it (readTime).
    static long getTime() {
        return System.currentTimeMillis();
    }

    static long now() {
        return getTime();
    }

    static long currentToken() {
        return getTime();
    }

    static long readTime() {
        return getTime();
    }

    // Time since boot in ms, the clock EventSource moves event times onto.
    static long readCount() {
        // Unlike getTime, this clock keeps counting through sleep and does not change when the
        // user sets the clock.
        return SystemClock.elapsedRealtime();
    }

    // Stand-in for the missing step that opens a wrapped config: leaves the config key's value as it is.
    static String resolve(String value, String configKey, String fallbackUrl, String map) {
        return value;
    }
}
