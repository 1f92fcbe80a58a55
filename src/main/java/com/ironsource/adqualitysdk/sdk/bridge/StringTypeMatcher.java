/*
 * Matches a holder only when its current value is a String, so a null value never matches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class StringTypeMatcher implements FieldHolderMatcher {
    StringTypeMatcher() {
    }

    @Override
    public final boolean matches(FieldHolder h) {
        return h.getValue() instanceof String;
    }
}
