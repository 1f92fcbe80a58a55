/*
 * The two failure reasons the SDK can hand the init listener along with a message.
 */
package com.ironsource.adqualitysdk.sdk;

/** Why the SDK could not start; handed to {@link ISAdQualityInitListener#adQualitySdkInitFailed}. */
public enum ISAdQualityInitError {
    CONFIG_LOAD_TIMEOUT,
    NO_NETWORK_CONNECTION
}
