/*
 * Callback interface that receives a named event together with its argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface BridgeListener {

    void onEvent(String eventName, List<Object> args);
}
