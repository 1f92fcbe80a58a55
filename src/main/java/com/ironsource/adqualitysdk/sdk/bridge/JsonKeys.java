/*
 * Holds the string constants used as keys and values when web view messages become JSON events,
 * and cannot be instantiated. Changing a constant changes the JSON that every reader and writer of
 * that key sees.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Keys and values of the JSON events built from web view messages.
 */
final class JsonKeys {
    static final String ID = "id";
    static final String URL = "url";
    static final String EVENT_TYPE = "eventType";
    static final String ORIGINAL_URL = "originalUrl";
    static final String IS_FINISHED = "isFinished";
    static final String JS_CALL = "jsCall";
    static final String CALL_TYPE = "callType";
    // The call type of a message sent through the page's prompt()
    static final String CALL_TYPE_PROMPT = "prompt";
    static final String CALL_DATA = "callData";
    static final String IS_WINDOW_ATTACHED = "isWindowAttached";

    private JsonKeys() {
    }
}
