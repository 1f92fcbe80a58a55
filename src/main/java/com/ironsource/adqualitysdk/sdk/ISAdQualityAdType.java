package com.ironsource.adqualitysdk.sdk;

/** The kind of ad passed to {@link ISAdQualityAdListener}; no file names a constant yet. */
public enum ISAdQualityAdType {
}
