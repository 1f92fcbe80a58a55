/*
 * Implementations tie a network's name, version, name pair and SDK class to a factory that builds
 * its BaseAdapter from an SdkHelper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// One network as Config lists it: how to find its SDK and how to build its adapter.
public interface SdkAdapterSpec {
    BaseAdapter createAdapter(SdkHelper helper);

    String getName();

    String getVersion();

    FetchRequest.Endpoint getNamePair();

    Class getSdkClass();
}
