package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class AbstractAdRequestFactory {
    public abstract AdAdapterResult create(Context2 params, AdTracker context);
}
