/*
 * Supplies a value of type T, which ValueHolder returns as stored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ValueProvider<T> {
    T get();
}
