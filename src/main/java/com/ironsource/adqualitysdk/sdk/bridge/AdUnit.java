/*
 * Contract for one ad SDK integration: its name, version, endpoint pair, SDK class and an adapter
 * built from an SdkHelper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface AdUnit extends SdkAdapterSpec {
    BaseAdapter createAdapter(final SdkHelper helper);

    String getName();

    String getVersion();

    FetchRequest.Endpoint getNamePair();

    Class getSdkClass();
}
