/*
 * Pairs a reflected field with a value of type T, exposed through getters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

public interface FieldHolder<T> {
    Field getField();

    T getValue();
}
