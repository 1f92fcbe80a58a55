package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class AbstractAdRequestFactory {
    public abstract AdAdapterResult create(Scope params, AdTracker context);
}
