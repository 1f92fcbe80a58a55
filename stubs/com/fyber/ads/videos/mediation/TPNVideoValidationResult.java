// Stand-in for the Fyber SDK's video validation enum (the constants the callers name). Only what the SDK's callers use.
package com.fyber.ads.videos.mediation;

public enum TPNVideoValidationResult {
    AdapterNotIntegrated, NoVideoAvailable, Timeout, NetworkError, DiskError, Error, Success
}
