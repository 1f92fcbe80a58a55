/*
 * Holds one event-data key name as a constant; the class cannot be instantiated.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class EventKeys {
    static final String ADJUSTED_TIME = "adjustedTime";

    private EventKeys() {
    }
}
