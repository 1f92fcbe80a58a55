/*
 * The declaration order sets the ordinals, so ordinal order is also verbosity order.
 */
package com.ironsource.adqualitysdk.sdk;

/** The log level the host app chose, from the fewest messages to the most. */
public enum ISAdQualityLogLevel {
    ERROR,
    INFO,
    DEBUG,
    VERBOSE;

    /** True when a message of the given level prints under this chosen level. */
    public boolean shouldPrintLog(ISAdQualityLogLevel level) {
        // Compares ordinals. With VERBOSE chosen (3), a DEBUG message (2) prints; with ERROR
        // chosen (0), only ERROR (0) prints.
        return level.ordinal() <= ordinal();
    }
}
