/*
 * Holds one value, set in the constructor and possibly null, and returns it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public class ValueHolder<T> implements ValueProvider<T> {
    private T value;

    public ValueHolder(T val) {
        value = val;
    }

    @Override
    public final T get() {
        return value;
    }
}
