/*
 * Holds EventType, whose fromString scans values() in declaration order and compares names
 * ignoring case; the first match wins.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class Events {
    // The event types are among the hidden strings; none is named here.
    enum EventType {
        ;

        // Null for a name that is no type.
        static EventType fromString(String name) {
            for (EventType type : values()) {
                // A null name matches nothing, since equalsIgnoreCase returns false for null.
                if (type.name().equalsIgnoreCase(name)) {
                    return type;
                }
            }
            return null;
        }
    }
}
