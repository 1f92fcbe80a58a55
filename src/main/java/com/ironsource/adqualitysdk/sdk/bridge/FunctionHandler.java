/*
 * Invoked with a type name, an argument list, a result sink and a scope; returns an object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface FunctionHandler {
    Object invoke(String type, List<Object> arguments, ResultSink sink, Scope context);
}
