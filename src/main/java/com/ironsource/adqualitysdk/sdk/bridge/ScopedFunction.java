/*
 * Like FunctionHandler's invoke, but it receives an AdTracker scope and no sink.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface ScopedFunction {
    Object invoke(AdTracker scope, String type, List<Object> arguments, Scope context);
}
