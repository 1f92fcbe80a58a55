/*
 * Wraps an int code; fromCode makes a new instance on every call and getValue returns the code
 * boxed as an Integer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A report parameter that a script sets by its code; getValue() is what the report's JSON holds.
final class ParamValue {
    private final int code;

    private ParamValue(int code) {
        this.code = code;
    }

    static ParamValue fromCode(int code) {
        return new ParamValue(code);
    }

    Object getValue() {
        return code;
    }
}
