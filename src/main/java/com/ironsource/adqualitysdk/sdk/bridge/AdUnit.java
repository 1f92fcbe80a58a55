package com.ironsource.adqualitysdk.sdk.bridge;

public interface AdUnit extends SdkAdapterSpec {
    BaseAdapter createAdapter(final SdkHelper listener);

    String getName();

    String getVersion();

    FetchRequest.Endpoint getNamePair();

    Class getSdkClass();
}
