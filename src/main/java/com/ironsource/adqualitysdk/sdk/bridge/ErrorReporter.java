/*
 * Every report funnels into the six-argument report. It always logs first, then forwards to the
 * registered HelperState if there is one. The shorter overloads fill in the id, the extra JSON and
 * the send flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Takes the SDK's own errors: logs each one with its id and hands it to the HelperState that
 * SdkFacade registered. Before one is registered, errors are only logged.
 */
final class ErrorReporter {
    /**
     * volatile, so a state registered on one thread is seen by reports made on any other thread.
     */
    private static volatile HelperState state;

    static void register(HelperState appState) {
        state = appState;
    }

    // The id is the hex hashCode of the message, as Logger builds it.
    static void report(String tag, String message, Throwable error, boolean send) {
        report(tag, message, Integer.toHexString(String.valueOf(message).hashCode()), error, null, send);
    }

    static void report(String tag, String message, String id, Throwable error) {
        report(tag, message, id, error, null, false);
    }

    // An error the web page sent: no Throwable, its details follow the message.
    static void reportMessage(String tag, String message, String id, String details) {
        report(tag, details == null || details.isEmpty() ? message : message + '\n' + details, id, null, null, false);
    }

    static void report(String tag, String message, String id, Throwable error, JSONObject extra, boolean send) {
        AdQualityLogger.logErrorDetailed(tag, extra == null ? message + " [" + id + "]" : message + " [" + id + "] " + extra, error);
        // Read once into a local, so the null check and the call use the same state even if
        // register runs in between.
        HelperState appState = state;
        if (appState != null) {
            appState.reportError(tag, message, id, error, extra, send);
        }
    }
}
