package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class Statement {
    public abstract AdAdapterResult create(Scope scope, AdTracker tracker);
}
