/*
 * A single-method sink that takes an event name and its argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// Where the SDK helper sends the events scripts fire (EventDispatcher is one).
interface EventManager {
    void dispatch(String event, List<Object> args);
}
