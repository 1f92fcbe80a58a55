package com.ironsource.adqualitysdk.sdk.bridge;

public interface AdUnit {
    Adapter createAdapter(final AdListener listener);

    String getName();

    String getVersion();

    SdkInfo.Credentials getNamePair();

    Class getSdkClass();
}
