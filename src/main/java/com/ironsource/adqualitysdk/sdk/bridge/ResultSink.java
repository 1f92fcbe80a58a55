/*
 * Receives a result string together with a list of output objects.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface ResultSink {
    void handle(String result, List<Object> outputData);
}
