/*
 * Holds action strings for local broadcasts, prefixed with this class's full name so they stay
 * unique.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Actions of the SDK's local broadcasts.
final class BroadcastType {
    static final String EVENT_RECEIVED = BroadcastType.class.getName() + ".EVENT_RECEIVED";

    private BroadcastType() {
    }
}
