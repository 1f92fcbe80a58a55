/*
 * The base of script statements; create evaluates one against a Scope and an AdTracker.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class Statement {
    public abstract ScriptResult create(Scope scope, AdTracker tracker);
}
