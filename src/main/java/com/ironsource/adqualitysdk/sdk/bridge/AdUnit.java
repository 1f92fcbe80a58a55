package com.ironsource.adqualitysdk.sdk.bridge;

public interface AdUnit extends SdkAdapterSpec {
    BaseAdapter createAdapter(final SdkHelper listener);

    String getName();

    String getVersion();

    keys.Credentials getNamePair();

    Class getSdkClass();
}
