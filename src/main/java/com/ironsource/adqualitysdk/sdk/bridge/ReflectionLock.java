package com.ironsource.adqualitysdk.sdk.bridge;

// Its class object guards FieldFinder's shared rule and filter.
final class ReflectionLock {
}
