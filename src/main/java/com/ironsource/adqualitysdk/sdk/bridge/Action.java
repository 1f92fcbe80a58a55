/*
 * A single no-argument callback whose work runs in execute.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface Action {
    void execute();
}
