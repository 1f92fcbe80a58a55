/*
 * Supplies the array of reflected fields to use for a given object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

public interface FieldProvider {
    Field[] getFields(Object obj);
}
