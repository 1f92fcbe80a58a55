// Stand-in for the Fyber SDK's video event enum (the constants the callers name). Only what the SDK's callers use.
package com.fyber.ads.videos.mediation;

public enum TPNVideoEvent {
    Started, Aborted, Finished, Closed, NoVideo, Timeout, AdapterNotIntegrated
}
