/*
 * Predicate over FieldHolder instances that answers whether a given holder matches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface FieldHolderMatcher {
    boolean matches(FieldHolder fieldHolder);
}
